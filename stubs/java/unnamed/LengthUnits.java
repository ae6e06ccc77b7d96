// Stand-in for androidx.compose.ui.unit.Dp's equality: equal values, and NaN equals NaN.
package unnamed;

public final class LengthUnits {
    private LengthUnits() {
    }

    public static boolean sameLength(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
