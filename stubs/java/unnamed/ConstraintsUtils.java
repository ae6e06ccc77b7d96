// Stand-in for androidx.compose.ui.unit.ConstraintsKt under the name one caller uses; see
// Constraints.
package unnamed;

public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.copy(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
