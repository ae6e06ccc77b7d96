// Stand-in for androidx.compose.ui.text.input.EditCommand: one edit an input method makes to the
// editing buffer.
package unnamed;

public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
