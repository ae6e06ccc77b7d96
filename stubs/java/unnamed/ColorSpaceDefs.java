// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces: the named colour spaces, with
// the ids of Android's ColorSpace.Named.
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceDefs {
    public static final ColorSpaceModel srgb = named("sRGB IEC61966-2.1", ColorSpace.Named.SRGB);
    public static final ColorSpaceModel linearSrgb = named("sRGB IEC61966-2.1 (Linear)", ColorSpace.Named.LINEAR_SRGB);
    public static final ColorSpaceModel extendedSrgb = named("scRGB-nl IEC 61966-2-2:2003", ColorSpace.Named.EXTENDED_SRGB);
    public static final ColorSpaceModel linearExtendedSrgb = named("scRGB IEC 61966-2-2:2003", ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    public static final ColorSpaceModel bt709 = named("Rec. ITU-R BT.709-5", ColorSpace.Named.BT709);
    public static final ColorSpaceModel bt2020 = named("Rec. ITU-R BT.2020-1", ColorSpace.Named.BT2020);
    public static final ColorSpaceModel dciP3 = named("SMPTE RP 431-2-2007 DCI (P3)", ColorSpace.Named.DCI_P3);
    public static final ColorSpaceModel displayP3 = named("Display P3", ColorSpace.Named.DISPLAY_P3);
    public static final ColorSpaceModel ntsc1953 = named("NTSC (1953)", ColorSpace.Named.NTSC_1953);
    public static final ColorSpaceModel smpteC = named("SMPTE-C RGB", ColorSpace.Named.SMPTE_C);
    public static final ColorSpaceModel adobeRgb = named("Adobe RGB (1998)", ColorSpace.Named.ADOBE_RGB);
    public static final ColorSpaceModel proPhotoRgb = named("ROMM RGB ISO 22028-2:2013", ColorSpace.Named.PRO_PHOTO_RGB);
    public static final ColorSpaceModel aces = named("SMPTE ST 2065-1:2012 ACES", ColorSpace.Named.ACES);
    public static final ColorSpaceModel acesCg = named("Academy S-2014-004 ACEScg", ColorSpace.Named.ACESCG);
    public static final ColorSpaceModel cieXyz = named("Generic XYZ", ColorSpace.Named.CIE_XYZ);
    public static final ColorSpaceModel cieLab = named("Generic L*a*b*", ColorSpace.Named.CIE_LAB);

    private ColorSpaceDefs() {
    }

    private static ColorSpaceModel named(String name, ColorSpace.Named named) {
        return new ColorSpaceModel(name, named.ordinal());
    }
}
