/*
 * Icon helpers of the session overlays: drawing a painter or vector as an icon (the floating
 * handle's grip), and the icon of the session menu's "Touch controls" entry (a pad with a
 * direction cross and two buttons).
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Session overlay icons. */
public final class DisplayUtil {
    private static VectorImage touchControls;

    private DisplayUtil() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha) as an icon node. */
    public static void drawIcon(Object painter, String contentDescription, Step modifier, Object alignment, Object contentScale, float alpha,
            Composer composer, int changed) {
        IconComposables.icon(painter, contentDescription, modifier, 0L, composer, 0, 8);
    }

    public static VectorImage defaultStyle() {
        VectorImage cached = touchControls;
        if (cached == null) {
            cached = IconVectors.polygons("TouchControls", new float[][]{
                    {2.0f, 7.0f, 22.0f, 7.0f, 22.0f, 17.0f, 2.0f, 17.0f},
                    {6.0f, 9.0f, 8.0f, 9.0f, 8.0f, 11.0f, 10.0f, 11.0f, 10.0f, 13.0f, 8.0f, 13.0f, 8.0f, 15.0f, 6.0f, 15.0f, 6.0f, 13.0f, 4.0f, 13.0f,
                            4.0f, 11.0f, 6.0f, 11.0f},
                    {15.0f, 9.0f, 17.0f, 9.0f, 17.0f, 11.0f, 15.0f, 11.0f},
                    {18.0f, 12.0f, 20.0f, 12.0f, 20.0f, 14.0f, 18.0f, 14.0f}});
            touchControls = cached;
        }
        return cached;
    }
}
