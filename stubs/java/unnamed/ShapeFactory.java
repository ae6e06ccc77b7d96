// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size).
package unnamed;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static RoundedShape roundedShape(float cornerDp) {
        return Shapes.rounded(cornerDp);
    }
}
