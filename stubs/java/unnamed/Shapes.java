// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded-corner shapes and the
// circle.
package unnamed;

public final class Shapes {
    public static final RoundedShape CIRCLE = new RoundedShape(0.0f, 50);

    private Shapes() {
    }

    public static RoundedShape rounded(float cornerDp) {
        return new RoundedShape(cornerDp, 0);
    }

    public static RoundedShape roundedCorner(float cornerDp) {
        return rounded(cornerDp);
    }
}
