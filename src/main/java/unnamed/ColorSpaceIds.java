/*
 * Static helpers that return ColorSpace.Named ordinals, read the range of a color space's first
 * component, and build a one-shot vibration.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.VibrationEffect;

public abstract class ColorSpaceIds {
    public static int dciP3Id() {
        // Ordinals are positions in ColorSpace.Named's declaration order.
        return ColorSpace.Named.DCI_P3.ordinal();
    }

    public static float minValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static int bt709Id() {
        return ColorSpace.Named.BT709.ordinal();
    }

    public static VibrationEffect oneShotVibration(int amplitude) {
        // Vibrates once for 5000 ms at the given amplitude.
        return VibrationEffect.createOneShot(5000L, amplitude);
    }

    public static float maxValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static int acesCgId() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static void noOp() {}

    public static int adobeRgbId() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static int cieLabId() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static int cieXyzId() {
        return ColorSpace.Named.CIE_XYZ.ordinal();
    }
}
