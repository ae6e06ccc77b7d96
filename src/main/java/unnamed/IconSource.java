/*
 * Icon of the session menu's "Stats" entry: three bars of rising height.
 */
package unnamed;

/** Stats menu icon. */
public final class IconSource {
    private static VectorImage stats;

    private IconSource() {
    }

    public static VectorImage get() {
        VectorImage cached = stats;
        if (cached == null) {
            cached = IconVectors.polygons("Stats", new float[][]{
                    {4.0f, 14.0f, 8.0f, 14.0f, 8.0f, 20.0f, 4.0f, 20.0f},
                    {10.0f, 9.0f, 14.0f, 9.0f, 14.0f, 20.0f, 10.0f, 20.0f},
                    {16.0f, 4.0f, 20.0f, 4.0f, 20.0f, 20.0f, 16.0f, 20.0f}});
            stats = cached;
        }
        return cached;
    }
}
