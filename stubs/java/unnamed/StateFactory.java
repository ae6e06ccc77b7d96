// Stand-in for the factory interface LayoutStrategy implements: it creates an empty state for a scope.
package unnamed;

public interface StateFactory {
    Object createEmptyState(Scope scope);
}
