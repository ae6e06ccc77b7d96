// Stand-in for androidx.compose.ui.unit.Dp's equality and toString.
package unnamed;

public final class DpMath {
    private DpMath() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
