// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope as a Density: unit conversions
// from the density and font scale (dp to px multiplies by the density; sp goes through dp and the
// font scale). TextUnit and packed sizes are long values; Sp is the unit type 1L << 32.
package unnamed;

public interface DensityConverter {
    float getDensity();

    float getFontScale();

    default boolean isLookingAhead() {
        return false;
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default int roundDpToPx(float dp) {
        float px = dpToPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default float intPxToDp(int px) {
        return px / getDensity();
    }

    default long dpToSp(float dp) {
        return 4294967296L | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float spToDp(long sp) {
        if ((sp & 0xFF00000000L) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float spToPx(long sp) {
        return dpToPx(spToDp(sp));
    }

    default int roundSpToPx(long sp) {
        return Math.round(spToPx(sp));
    }

    default long dpSizeToSize(long dpSize) {
        if (dpSize == 9205357640488583168L) return dpSize;
        return Offset.pack(dpToPx(Offset.x(dpSize)), dpToPx(Offset.y(dpSize)));
    }

    default long sizeToDpSize(long size) {
        if (size == 9205357640488583168L) return size;
        return Offset.pack(pxToDp(Offset.x(size)), pxToDp(Offset.y(size)));
    }
}
