// Stand-in for androidx.compose.ui.graphics.Color's helpers under the name some callers use; the
// same values and functions as Colors.
package unnamed;

public final class ColorUtils {
    public static final long BLACK = Colors.BLACK;
    public static final long WHITE = Colors.WHITE;

    private ColorUtils() {
    }

    public static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }
}
