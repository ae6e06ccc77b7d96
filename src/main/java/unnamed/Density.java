/*
 * Converts between pixels, dp and sp for one screen density and font scale. Converting dp to px
 * multiplies by getDensity, and px to dp divides by it. Sp conversions go through dp and apply the
 * font scale, using a non-linear FontScaleConverter when the scale is at least 1.03 and one
 * exists. Packed sizes equal to the unspecified marker pass through unchanged.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    // 9205357640488583168L marks an unspecified packed size
    default long pxSizeToDp(long pxSize) {
        if (pxSize != 9205357640488583168L) {
            return ModifierUtils.packDpSize(pxToDp(Offset.getX(pxSize)), pxToDp(Offset.getY(pxSize)));
        }
        return 9205357640488583168L;
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    // 4294967296L is the packed Sp unit type
    default long dpToSp(float dp) {
        float[] tableKeys = FontScaleConverters.TABLE_KEYS;
        // Below 1.03 the conversion is linear, so 20 dp at font scale 1.0 gives 20 sp; at higher
        // scales with no converter, dp is still divided by the scale.
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            return ComposeHelper.packFloatBits(4294967296L, converter != null ? converter.convertDpToSp(dp) : dp / getFontScale());
        }
        return ComposeHelper.packFloatBits(4294967296L, dp / getFontScale());
    }

    default float toPxFloat(long sp) {
        if (LayoutSpec.isSameType(LayoutDefaults.getType(sp), 4294967296L)) {
            return dpToPx(spToDp(sp));
        }
        // Input that is not Sp reaches Environment2.fail, and 0 is returned only if that call
        // returns.
        Environment2.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    default float spToDp(long sp) {
        if (LayoutSpec.isSameType(LayoutDefaults.getType(sp), 4294967296L)) {
            float[] tableKeys = FontScaleConverters.TABLE_KEYS;
            if (getFontScale() >= 1.03f) {
                FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
                if (converter == null) {
                    float value = LayoutDefaults.getValue(sp);
                    return getFontScale() * value;
                }
                return converter.convertSpToDp(LayoutDefaults.getValue(sp));
            }
            float value = LayoutDefaults.getValue(sp);
            return getFontScale() * value;
        }
        Environment2.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    default int roundToPx(long sp) {
        // Round a SP value to PX
        return Math.round(toPxFloat(sp));
    }

    default int dpToPxRounded(float dp) {
        float px = dpToPx(dp);
        // An infinite product maps to Integer.MAX_VALUE; otherwise Math.round rounds half up, so
        // density 2.5 and 3.3 dp give 8.25 px and then 8.
        if (Float.isInfinite(px)) return Integer.MAX_VALUE;
        return Math.round(px);
    }

    default long dpSizeToPx(long dpSize) {
        if (dpSize != 9205357640488583168L) {
            return OffsetMath.packSize(dpToPx(DpSizeValue.getWidth(dpSize)), dpToPx(DpSizeValue.getHeight(dpSize)));
        }
        return 9205357640488583168L;
    }
}
