// Stand-in for the scope an empty state is created for, and for a component's colours as a
// composable lambda holds them (one invented name; no members are read).
package unnamed;

public interface Scope {
}
