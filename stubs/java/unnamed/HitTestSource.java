// Stand-in for a Modifier.Node kind that pointer hit testing looks for (the selectable/pointer input
// node type), as a bit set.
package unnamed;

public interface HitTestSource {
    int entityType();
}
