// Stand-in for androidx.compose.material3.ShapesKt.fromToken: the shape of a shape token (by the
// ShapeKeyTokens ordinal: 0..2 extra large/large/medium ... 10 and up small corners).
package unnamed;

import androidx.compose.runtime.Composer;

public final class ShapeTokens {
    private ShapeTokens() {
    }

    public static RoundedShape resolve(int token, Composer composer) {
        switch (token) {
            case 0:
            case 1:
                return Shapes.roundedCorner(28.0f);
            case 2:
            case 3:
                return Shapes.roundedCorner(16.0f);
            case 4:
            case 5:
                return Shapes.roundedCorner(12.0f);
            case 6:
            case 7:
                return Shapes.roundedCorner(0.0f);
            case 8:
                return Shapes.CIRCLE;
            default:
                return Shapes.roundedCorner(token >= 10 ? 4.0f : 8.0f);
        }
    }
}
