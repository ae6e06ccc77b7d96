// Stand-in for two value pairs that share this invented name: androidx.compose.ui.semantics
// .AccessibilityAction (label, action) and the foundation's lazy list interval (key, type, item).
package unnamed;

public class ActionEntry {
    public final String label;
    public final Object action;
    public final Object key;
    public final Object type;
    public final Object item;

    public ActionEntry(String label, Object action) {
        this.label = label;
        this.action = action;
        this.key = null;
        this.type = null;
        this.item = null;
    }

    public ActionEntry(Object key, Object type, Object item) {
        this.label = null;
        this.action = null;
        this.key = key;
        this.type = type;
        this.item = item;
    }

    @Override
    public String toString() {
        return action != null ? "AccessibilityAction(label=" + label + ", action=" + action + ")"
                : "Interval(key=" + key + ", type=" + type + ")";
    }
}
