// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand: selects start..end, each
// clamped to the buffer's text, in ascending order.
package unnamed;

public final class SelectRangeEdit implements EditCommand {
    public final int start;
    public final int end;

    public SelectRangeEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int length = buffer.text.length();
        int from = Math.max(0, Math.min(start, length));
        int to = Math.max(0, Math.min(end, length));
        if (from < to) {
            buffer.setSelection(from, to);
        } else {
            buffer.setSelection(to, from);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectRangeEdit && ((SelectRangeEdit) other).start == start && ((SelectRangeEdit) other).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
