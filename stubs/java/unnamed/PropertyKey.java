// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey: a named key of a node's
// semantics (a property or an action); keys are compared by identity.
package unnamed;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
