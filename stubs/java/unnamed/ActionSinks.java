// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt: setRole, with the role given as
// its int value (stored as a Role under SemanticKeys.ROLE, like the foundation elements do).
package unnamed;

public final class ActionSinks {
    private ActionSinks() {
    }

    public static void setKind(ActionSink sink, int role) {
        sink.set(SemanticKeys.ROLE, new Role(role));
    }
}
