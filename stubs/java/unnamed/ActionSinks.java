// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt: setRole, with the role as its
// int value.
package unnamed;

public final class ActionSinks {
    private ActionSinks() {
    }

    public static void setKind(ActionSink sink, int role) {
        sink.set("Role", role);
    }
}
