// Stand-in for LayoutNodeSubcompositionsState.Scope: the density, font scale and layout direction
// a subcomposition measures with, the unit conversions derived from them (unit = TextUnit sp,
// packed type 1L << 32), and layout(), which reports a fixed-size result.
package unnamed;

import java.util.Map;

public final class DensityScope {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density;
    public float fontScale;
    public boolean lookingAhead;

    public float getDensity() {
        return density;
    }

    public boolean isLookingAhead() {
        return lookingAhead;
    }

    public int roundToPx(float dp) {
        float px = dp * density;
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public float intToDp(int px) {
        return px / density;
    }

    public long dpToUnit(float dp) {
        return 4294967296L | (Float.floatToRawIntBits(dp / fontScale) & 0xFFFFFFFFL);
    }

    public long pxToUnit(float px) {
        return dpToUnit(px / density);
    }

    public float unitToDp(long sp) {
        if ((sp & 0xFF00000000L) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * fontScale;
    }

    public float unitToPx(long sp) {
        return unitToDp(sp) * density;
    }

    public int roundUnitToPx(long sp) {
        return Math.round(unitToPx(sp));
    }

    public long toSize(long dpSize) {
        if (dpSize == 9205357640488583168L) return dpSize;
        return Offset.pack(Offset.x(dpSize) * density, Offset.y(dpSize) * density);
    }

    public long toDpSize(long size) {
        if (size == 9205357640488583168L) return size;
        return Offset.pack(Offset.x(size) / density, Offset.y(size) / density);
    }

    public LayoutResult layout(int width, int height, Map alignmentLines, Transform placementBlock) {
        if ((width & ~0xFFFFFF) != 0 || (height & ~0xFFFFFF) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new FixedLayoutResult(width, height, alignmentLines);
    }
}
