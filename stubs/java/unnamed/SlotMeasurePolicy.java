// Stand-in for the slot measure policy of the alert box layout, which MultiContentPolicy wraps
// (the stand-in host measures nothing, so it has no state of its own).
package unnamed;

public final class SlotMeasurePolicy {
}
