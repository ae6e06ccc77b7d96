// Stand-in for androidx.compose.ui.graphics.Color's equality on packed colour values.
package unnamed;

public final class ColorUnits {
    private ColorUnits() {
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }
}
