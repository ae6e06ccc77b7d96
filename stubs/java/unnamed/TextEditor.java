// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState as the cursor anchor updater
// reads it: the input session whose coordinates it reports.
package unnamed;

public final class TextEditor {
    public final EditorSession session;

    public TextEditor(EditorSession session) {
        this.session = session;
    }
}
