// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand: deletes up to
// lengthBeforeCursor characters before the selection and lengthAfterCursor after it.
package unnamed;

public final class TextPosition implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public TextPosition(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int end = buffer.selectionEnd;
        int afterEnd = end + lengthAfterCursor;
        if (((end ^ afterEnd) & (lengthAfterCursor ^ afterEnd)) < 0) {
            afterEnd = buffer.text.length();
        }
        buffer.delete(end, Math.min(afterEnd, buffer.text.length()));
        int start = buffer.selectionStart;
        int beforeStart = Math.max(0, start - lengthBeforeCursor);
        buffer.delete(beforeStart, start);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextPosition && ((TextPosition) other).lengthBeforeCursor == lengthBeforeCursor && ((TextPosition) other).lengthAfterCursor == lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
