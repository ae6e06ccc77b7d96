// Stand-in for a static facade of colour space ids (ColorSpace.Named ordinals, like ColorSpaceIds)
// plus an API-level marker called before creating a notification channel.
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceIdsCompat {
    private ColorSpaceIdsCompat() {
    }

    public static int srgbId() {
        return ColorSpace.Named.SRGB.ordinal();
    }

    public static int acesId() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static int bt2020Id() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static int displayP3Id() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static int extendedSrgbId() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static int linearExtendedSrgbId() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int linearSrgbId() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int ntscId() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int proPhotoId() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static int smpteCId() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    /** Marks code that needs API 26 (notification channels); there is nothing to check. */
    public static void ensureNotificationChannelApi() {
    }
}
