// Stand-in for androidx.compose.ui.text.TextRange.max on a packed range (start in the high 32
// bits, end in the low 32).
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int maxOf(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }
}
