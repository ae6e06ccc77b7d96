// Stand-in for a material icon (Icons.Filled.Link): a 24-unit vector of two link halves.
package unnamed;

public final class IconFactory {
    static VectorImage altIcon;

    private IconFactory() {
    }

    public static VectorImage getAltIcon() {
        VectorImage cached = altIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        cy0 path = new cy0((byte) 0);
        path.i(2.0f, 9.0f);
        path.g(10.0f, 9.0f);
        path.g(10.0f, 15.0f);
        path.g(2.0f, 15.0f);
        path.b();
        path.i(14.0f, 9.0f);
        path.g(22.0f, 9.0f);
        path.g(22.0f, 15.0f);
        path.g(14.0f, 15.0f);
        path.b();
        path.i(8.0f, 11.0f);
        path.g(16.0f, 11.0f);
        path.g(16.0f, 13.0f);
        path.g(8.0f, 13.0f);
        path.b();
        ImageVectorBuilder.addPath(builder, path.d, new SolidColor(VectorIconUtils.BLACK));
        VectorImage icon = builder.build();
        altIcon = icon;
        return icon;
    }
}
