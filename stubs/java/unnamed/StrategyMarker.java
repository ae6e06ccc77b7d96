// Stand-in for a marker interface the shared strategy class carries (no members).
package unnamed;

public interface StrategyMarker {
}
