// Stand-in for androidx.compose.ui.text.TextRange(start, end) in its packed form.
package unnamed;

public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return TextRange.pack(start, end);
    }
}
