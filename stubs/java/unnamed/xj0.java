// Stand-in (obfuscated name) for the default colour space holder of ColorSpaces: k is sRGB.
package unnamed;

public final class xj0 {
    public static final xj0 k = new xj0(ColorSpaceDefs.srgb);

    public final ColorSpaceModel colorSpace;

    public xj0(ColorSpaceModel colorSpace) {
        this.colorSpace = colorSpace;
    }
}
