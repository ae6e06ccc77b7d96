// Stand-in for the androidx.compose.ui.text.TextRange accessors min, max and collapsed on a packed
// range (start high, end low).
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    public static int getMin(long packed) {
        return Math.min(TextRange.start(packed), TextRange.end(packed));
    }

    public static int getMax(long packed) {
        return Math.max(TextRange.start(packed), TextRange.end(packed));
    }

    public static boolean isCollapsed(long packed) {
        return TextRange.start(packed) == TextRange.end(packed);
    }
}
