/*
 * Builds a 24-unit vector icon on the first call and caches it in a static field, so later calls
 * return the same instance. appendJoined is a separate helper that builds '+'-joined strings.
 */
package unnamed;

public abstract class VolumeOffIconKt {
    public static final int LIMIT = 15;
    public static VectorImage cachedIcon;

    public static final VectorImage getVolumeOffIcon() {
        VectorImage icon;
        VectorImage cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        // The name and numeric arguments are passed to the builder as they are.
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.VolumeOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = gx1.a;
        SolidColor fill = new SolidColor(pj.b);
        cy0 path = new cy0((byte) 0);
        // Four subpaths follow, each ending with path.b(). Together they form one filled shape, so
        // coordinates must change as a set.
        path.i(4.34f, 2.93f);
        path.g(2.93f, 4.34f);
        path.g(7.29f, 8.7f);
        path.g(7.0f, 9.0f);
        path.g(3.0f, 9.0f);
        path.n(6.0f);
        path.f(4.0f);
        path.h(5.0f, 5.0f);
        path.n(-6.59f);
        path.h(4.18f, 4.18f);
        path.d(-0.65f, 0.49f, -1.38f, 0.88f, -2.18f, 1.11f);
        path.n(2.06f);
        path.d(1.34f, -0.3f, 2.57f, -0.92f, 3.61f, -1.75f);
        path.h(2.05f, 2.05f);
        path.h(1.41f, -1.41f);
        path.g(4.34f, 2.93f);
        path.b();
        path.i(10.0f, 15.17f);
        path.g(7.83f, 13.0f);
        path.g(5.0f, 13.0f);
        path.n(-2.0f);
        path.f(2.83f);
        path.h(0.88f, -0.88f);
        path.g(10.0f, 11.41f);
        path.n(3.76f);
        path.b();
        path.i(19.0f, 12.0f);
        path.d(0.0f, 0.82f, -0.15f, 1.61f, -0.41f, 2.34f);
        path.h(1.53f, 1.53f);
        path.d(0.56f, -1.17f, 0.88f, -2.48f, 0.88f, -3.87f);
        path.d(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f);
        path.n(2.06f);
        path.d(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
        path.b();
        path.i(12.0f, 4.0f);
        path.h(-1.88f, 1.88f);
        // This segment is added by st0.f, which receives the path and four coordinates.
        st0.f(path, 12.0f, 7.76f, 16.5f, 12.0f);
        path.d(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
        path.n(1.79f);
        path.h(2.48f, 2.48f);
        path.d(0.01f, -0.08f, 0.02f, -0.16f, 0.02f, -0.24f);
        path.b();
        // Attaches the finished path data with the fill before the icon is built.
        ImageVectorBuilder.addPath(builder, path.d, fill);
        icon = builder.build();
        // The cache is set only after a complete build, so a build that throws leaves it null and
        // the next call tries again.
        cachedIcon = icon;
        return icon;
    }

    /**
     * A separator goes only between parts: appending "Ctrl" to an empty builder gives "Ctrl", and
     * then "C" gives "Ctrl+C".
     */
    public static final void appendJoined(StringBuilder sb, String str) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }
}
