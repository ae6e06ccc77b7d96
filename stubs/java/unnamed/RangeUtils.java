// Stand-in for androidx.compose.ui.text.TextRange.collapsed on a packed range.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static boolean isCollapsed(long packed) {
        return TextRanges.isCollapsed(packed);
    }
}
