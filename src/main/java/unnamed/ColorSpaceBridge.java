/*
 * Converts between the app's ColorSpaceModel values and android.graphics.ColorSpace in both
 * directions. Named models map one-to-one to the platform's named spaces. A SensitivityCurve
 * becomes a custom ColorSpace.Rgb, and in the other direction a platform Rgb becomes a
 * SensitivityCurve. Anything unmatched falls back to sRGB on either side.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceBridge {

    public static final android.graphics.ColorSpace toColorSpace(ColorSpaceModel key) {
        android.graphics.ColorSpace colorSpace;
        // Models are matched by identity through Equality.isSame against the predefined
        // ColorSpaceDefs constants, checked in a fixed order.
        if (CompareUtils.isSame(key, ColorSpaceDefs.srgb)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.aces)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ACES);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.acesCg)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ACESCG);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.adobeRgb)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ADOBE_RGB);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.bt2020)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT2020);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.bt709)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT709);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.cieLab)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_LAB);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.cieXyz)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_XYZ);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.dciP3)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.DCI_P3);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.displayP3)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.DISPLAY_P3);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.extendedSrgb)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.EXTENDED_SRGB);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.linearExtendedSrgb)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.linearSrgb)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.LINEAR_SRGB);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.ntsc1953)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.NTSC_1953);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.proPhotoRgb)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (CompareUtils.isSame(key, ColorSpaceDefs.smpteC)) {
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SMPTE_C);
        } else if (key instanceof SensitivityCurve) {
            SensitivityCurve curve = (SensitivityCurve) key;
            float[] whitePoint = curve.whitePoint.toArray();
            TransferParams params = curve.transferParams;
            ColorSpace.Rgb.TransferParameters transferParameters = null;
            if (params != null) {
                // TransferParams fields are shifted one place from the platform's: its a holds the
                // platform's g exponent, and b through g hold the platform's a through f.
                // fromColorSpace applies the inverse order, so a round trip keeps every
                // coefficient in place.
                transferParameters = new ColorSpace.Rgb.TransferParameters(params.b, params.c, params.d, params.e, params.f, params.g, params.a);
            }
            if (transferParameters != null) {
                ColorSpaceIds.noOp();
                return new ColorSpace.Rgb(key.name, curve.primaries, whitePoint, transferParameters);
            }
            ColorSpaceIds.noOp();
            CurveFunction oetf = new CurveFunction(curve.oetf, (byte) 0);
            CurveFunction eotf = new CurveFunction(curve.eotf, (byte) 1);
            // Without parametric coefficients, the curve's own oetf and eotf are wrapped as
            // function objects, and min and max bound the component range.
            return new ColorSpace.Rgb(key.name, curve.primaries, whitePoint, oetf, eotf, curve.min, curve.max);
        } else {

            // A model that is neither predefined nor a SensitivityCurve becomes sRGB.
            colorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB);
        }
        return colorSpace;
    }

    public static final ColorSpaceModel fromColorSpace(android.graphics.ColorSpace key) {
        android.graphics.ColorSpace.Named named = ColorSpace.Named.SRGB;
        // Matches by platform id against each named space's id, in the same order as toColorSpace.
        if (key.getId() == ColorSpaceIdsCompat.srgbId()) {
            return ColorSpaceDefs.srgb;
        }
        android.graphics.ColorSpace.Named named2 = ColorSpace.Named.ACES;
        if (key.getId() == ColorSpaceIdsCompat.acesId()) {
            return ColorSpaceDefs.aces;
        }
        android.graphics.ColorSpace.Named named3 = ColorSpace.Named.ACESCG;
        if (key.getId() == ColorSpaceIds.acesCgId()) {
            return ColorSpaceDefs.acesCg;
        }
        android.graphics.ColorSpace.Named named4 = ColorSpace.Named.ADOBE_RGB;
        if (key.getId() == ColorSpaceIds.adobeRgbId()) {
            return ColorSpaceDefs.adobeRgb;
        }
        android.graphics.ColorSpace.Named named5 = ColorSpace.Named.BT2020;
        if (key.getId() == ColorSpaceIdsCompat.bt2020Id()) {
            return ColorSpaceDefs.bt2020;
        }
        android.graphics.ColorSpace.Named named6 = ColorSpace.Named.BT709;
        if (key.getId() == ColorSpaceIds.bt709Id()) {
            return ColorSpaceDefs.bt709;
        }
        android.graphics.ColorSpace.Named named7 = ColorSpace.Named.CIE_LAB;
        if (key.getId() == ColorSpaceIds.cieLabId()) {
            return ColorSpaceDefs.cieLab;
        }
        android.graphics.ColorSpace.Named named8 = ColorSpace.Named.CIE_XYZ;
        if (key.getId() == ColorSpaceIds.cieXyzId()) {
            return ColorSpaceDefs.cieXyz;
        }
        android.graphics.ColorSpace.Named named9 = ColorSpace.Named.DCI_P3;
        if (key.getId() == ColorSpaceIds.dciP3Id()) {
            return ColorSpaceDefs.dciP3;
        }
        android.graphics.ColorSpace.Named named10 = ColorSpace.Named.DISPLAY_P3;
        if (key.getId() == ColorSpaceIdsCompat.displayP3Id()) {
            return ColorSpaceDefs.displayP3;
        }
        android.graphics.ColorSpace.Named named11 = ColorSpace.Named.EXTENDED_SRGB;
        if (key.getId() == ColorSpaceIdsCompat.extendedSrgbId()) {
            return ColorSpaceDefs.extendedSrgb;
        }
        android.graphics.ColorSpace.Named named12 = ColorSpace.Named.LINEAR_EXTENDED_SRGB;
        if (key.getId() == ColorSpaceIdsCompat.linearExtendedSrgbId()) {
            return ColorSpaceDefs.linearExtendedSrgb;
        }
        android.graphics.ColorSpace.Named named13 = ColorSpace.Named.LINEAR_SRGB;
        if (key.getId() == ColorSpaceIdsCompat.linearSrgbId()) {
            return ColorSpaceDefs.linearSrgb;
        }
        android.graphics.ColorSpace.Named named14 = ColorSpace.Named.NTSC_1953;
        if (key.getId() == ColorSpaceIdsCompat.ntscId()) {
            return ColorSpaceDefs.ntsc1953;
        }
        android.graphics.ColorSpace.Named named15 = ColorSpace.Named.PRO_PHOTO_RGB;
        if (key.getId() == ColorSpaceIdsCompat.proPhotoId()) {
            return ColorSpaceDefs.proPhotoRgb;
        }
        android.graphics.ColorSpace.Named named16 = ColorSpace.Named.SMPTE_C;
        if (key.getId() == ColorSpaceIdsCompat.smpteCId()) {
            return ColorSpaceDefs.smpteC;
        } else if (key instanceof ColorSpace.Rgb) {
            ColorSpace.Rgb rgb = (ColorSpace.Rgb) key;
            ColorSpace.Rgb.TransferParameters transferParameters = rgb.getTransferParameters();
            WhitePoint white;
            if (rgb.getWhitePoint().length == 3) {
                // XYZ white point: convert to xy chromaticity
                float x = rgb.getWhitePoint()[0];
                float y = rgb.getWhitePoint()[1];
                // For an XYZ white point of (0.9505, 1.0, 1.089) the sum is 3.0395, giving x ≈
                // 0.3127 and y ≈ 0.3290.
                float sum = x + y + rgb.getWhitePoint()[2];
                white = new WhitePoint(x / sum, y / sum);
            } else {
                white = new WhitePoint(rgb.getWhitePoint()[0], rgb.getWhitePoint()[1]);
            }
            TransferParams fromRgb = null;
            if (transferParameters != null) {
                fromRgb = new TransferParams(transferParameters.g, transferParameters.a, transferParameters.b, transferParameters.c, transferParameters.d, transferParameters.e, transferParameters.f);
            }
            // Both transfer functions wrap the original ColorSpace itself, and the platform id is
            // carried along with the name, primaries and transform.
            return new SensitivityCurve(rgb.getName(), rgb.getPrimaries(), white, rgb.getTransform(), new ColorSpaceTransfer(key, (byte) 0), new ColorSpaceTransfer(key, (byte) 1), ColorSpaceIds.minValue(key), ColorSpaceIds.maxValue(key), fromRgb, rgb.getId());
        }
        // Any space that matched no named id and is not an Rgb space maps to sRGB.
        return ColorSpaceDefs.srgb;
    }
}
