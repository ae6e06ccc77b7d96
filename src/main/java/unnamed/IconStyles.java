/*
 * Icon of the session menu's "Shortcuts" entry: a keyboard outline with a row of keys and a space
 * bar.
 */
package unnamed;

/** Shortcuts menu icon. */
public final class IconStyles {
    private static VectorImage shortcuts;

    private IconStyles() {
    }

    public static VectorImage shortcutStyle() {
        VectorImage cached = shortcuts;
        if (cached == null) {
            cached = IconVectors.polygons("Shortcuts", new float[][]{
                    {2.0f, 6.0f, 22.0f, 6.0f, 22.0f, 18.0f, 2.0f, 18.0f},
                    {5.0f, 9.0f, 7.0f, 9.0f, 7.0f, 11.0f, 5.0f, 11.0f},
                    {9.0f, 9.0f, 11.0f, 9.0f, 11.0f, 11.0f, 9.0f, 11.0f},
                    {13.0f, 9.0f, 15.0f, 9.0f, 15.0f, 11.0f, 13.0f, 11.0f},
                    {17.0f, 9.0f, 19.0f, 9.0f, 19.0f, 11.0f, 17.0f, 11.0f},
                    {7.0f, 14.0f, 17.0f, 14.0f, 17.0f, 16.0f, 7.0f, 16.0f}});
            shortcuts = cached;
        }
        return cached;
    }
}
