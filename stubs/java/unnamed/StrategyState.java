// Stand-in for the state object the no-argument strategy constructor creates and drops.
package unnamed;

public final class StrategyState {
}
