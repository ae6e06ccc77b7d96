// Stand-in for androidx.compose.ui.semantics.SemanticsProperties as the accessibility updater
// reads it (the Text key).
package unnamed;

public final class Properties {
    public static final PropertyKey text = SemanticKeys.TEXT;

    private Properties() {
    }
}
