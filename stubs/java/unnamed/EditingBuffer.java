// Stand-in for androidx.compose.ui.text.input.EditingBuffer: the text being edited with its
// selection and composition (-1 when there is none), changed by edit commands.
package unnamed;

public final class EditingBuffer {
    public final TextStore text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new TextStore(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }

    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }

    /** Replaces start..end with replacement, moving selection and composition past the edit. */
    public void replace(int start, int end, String replacement) {
        text.chars.replace(start, end, replacement);
        int delta = replacement.length() - (end - start);
        selectionStart = shift(selectionStart, start, end, delta);
        selectionEnd = shift(selectionEnd, start, end, delta);
        if (compositionStart != -1) {
            compositionStart = shift(compositionStart, start, end, delta);
            compositionEnd = shift(compositionEnd, start, end, delta);
        }
    }

    public void delete(int start, int end) {
        replace(start, end, "");
    }

    private static int shift(int offset, int start, int end, int delta) {
        if (offset >= end) {
            return offset + delta;
        }
        return offset > start ? start : offset;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
