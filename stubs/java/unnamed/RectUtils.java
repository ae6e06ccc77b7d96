// Stand-in for androidx.compose.ui.geometry.RoundRectKt.isSimple: all four corners share one
// radius whose x equals its y.
package unnamed;

public final class RectUtils {
    private RectUtils() {
    }

    public static boolean isSimple(RoundedRectangle r) {
        long radius = r.topLeftRadius;
        return Offset.x(radius) == Offset.y(radius) && radius == r.topRightRadius
                && radius == r.bottomRightRadius && radius == r.bottomLeftRadius;
    }
}
