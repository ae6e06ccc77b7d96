// Stand-in for androidx.compose.ui.unit.Constraints' helpers under the name one caller uses:
// widthOf and heightOf are the max width and height; see Constraints.
package unnamed;

public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static int widthOf(long c) {
        return Constraints.maxWidth(c);
    }

    public static int heightOf(long c) {
        return Constraints.maxHeight(c);
    }

    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.copy(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
