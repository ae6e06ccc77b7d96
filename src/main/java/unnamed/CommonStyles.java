/*
 * Shapes shared by the session overlays: the softly rounded square of the floating session
 * handle, and rounded rectangles of a given corner radius in dp.
 */
package unnamed;

/** Shared overlay shapes. */
public final class CommonStyles {
    public static final RoundedShape SUBTLE_ROUNDED_RECTANGLE = Shapes.roundedCorner(14.0f);

    private CommonStyles() {
    }

    public static RoundedShape roundedRectangle(float cornerDp) {
        return Shapes.roundedCorner(cornerDp);
    }
}
