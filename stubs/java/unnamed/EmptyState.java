// Stand-in for a member-less state object: a fresh one is set as a semantics state value and
// returned by LayoutStrategy.createEmptyState.
package unnamed;

public final class EmptyState {
}
