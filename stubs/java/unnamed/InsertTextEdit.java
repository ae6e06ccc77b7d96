// Stand-in for androidx.compose.ui.text.input.CommitTextCommand: puts text in place of the
// composition (or the selection) and moves the cursor relative to it (newCursorPosition > 0 counts
// from the end of the inserted text less one, <= 0 from its start).
package unnamed;

public final class InsertTextEdit implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public InsertTextEdit(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int start;
        int end;
        if (buffer.compositionStart != -1) {
            start = buffer.compositionStart;
            end = buffer.compositionEnd;
        } else {
            start = Math.min(buffer.selectionStart, buffer.selectionEnd);
            end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        }
        buffer.replace(start, end, text);
        buffer.setComposition(-1, -1);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.text.length()));
        buffer.setSelection(cursor, cursor);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsertTextEdit && ((InsertTextEdit) other).text.equals(text)
                && ((InsertTextEdit) other).newCursorPosition == newCursorPosition;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
