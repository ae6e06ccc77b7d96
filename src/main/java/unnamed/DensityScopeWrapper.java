/*
 * Adapts a DensityConverter into a MeasuringScope. Every unit conversion, the density, the font
 * scale and the look-ahead flag are forwarded unchanged to the wrapped converter. The layout
 * direction is fixed by the constructor, and createLayout builds a FixedLayoutResult directly
 * after checking the size. The wrapper has no mutable state of its own, so each answer is whatever
 * the delegate returns at call time.
 */
package unnamed;

import java.util.Map;

/** Measuring scope that delegates all density conversions to a wrapped {@link DensityConverter} and
    reports a fixed layout direction. */
public final class DensityScopeWrapper implements MeasureScope, DensityConverter {
    /**
     * Set once at construction; getLayoutDirection returns it whatever the wrapped converter is.
     */
    public final LayoutDirection layoutDirection;
    /**
     * Every conversion method passes its argument to this converter unchanged and returns its
     * result without adjustment.
     */
    public final DensityConverter density;

    public DensityScopeWrapper(DensityConverter density, LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    @Override
    public int roundSpToPx(long value) {
        int i = this.density.roundSpToPx(value);
        return i;
    }

    @Override
    public float spToPx(long value) {
        float f = this.density.spToPx(value);
        return f;
    }

    @Override
    public int roundDpToPx(float value) {
        int i = this.density.roundDpToPx(value);
        return i;
    }

    @Override
    public long dpSizeToSize(long value) {
        long j = this.density.dpSizeToSize(value);
        return j;
    }

    @Override
    public float getDensity() {
        float f = this.density.getDensity();
        return f;
    }

    @Override
    public float spToDp(long value) {
        float f = this.density.spToDp(value);
        return f;
    }

    @Override
    public LayoutResult createLayout(final int width, final int height, final Map alignmentLines, final Transform placementBlock) {
        // Negative sizes are clamped to 0 before the range check, so a width of -5 becomes 0 and
        // does not fail.
        int sanitizedWidth = width;
        if (width < 0) {
            sanitizedWidth = 0;
        }

        int sanitizedHeight = height;
        if (height < 0) {
            sanitizedHeight = 0;
        }

        // Each dimension has to fit in 24 bits.
        if ((sanitizedWidth & ~0xffffff) != 0 || (sanitizedHeight & ~0xffffff) != 0) {
            // Reached when a clamped dimension needs more than 24 bits: 16777216 (0x1000000) has
            // bit 24 set and fails, while 16777215 passes.
            final StringBuilder sb = new StringBuilder();
            sb.append("Size(")
                .append(sanitizedWidth)
                .append(" x ")
                .append(sanitizedHeight)
                .append(") is out of range. Each dimension must be between 0 and 16777215.");
            final String message = sb.toString();
            Failures.raise(message);
            // If Failures.raise returns, throw null raises a NullPointerException, so an
            // out-of-range size never reaches the result.
            throw null;
        }
        // Both stored dimensions lie within 0..16777215 here.
        return new FixedLayoutResult(sanitizedWidth, sanitizedHeight, alignmentLines);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        LayoutDirection direction = this.layoutDirection;
        return direction;
    }

    @Override
    public long pxToSp(float value) {
        long j = this.density.pxToSp(value);
        return j;
    }

    @Override
    public float getFontScale() {
        float f = this.density.getFontScale();
        return f;
    }

    @Override
    public float intPxToDp(int value) {
        float f = this.density.intPxToDp(value);
        return f;
    }

    @Override
    public float dpToPx(float value) {
        float f = this.density.dpToPx(value);
        return f;
    }

    @Override
    public boolean isLookingAhead() {
        // The look-ahead state also comes from the delegate and is not tracked by this wrapper.
        boolean b = this.density.isLookingAhead();
        return b;
    }

    @Override
    public long dpToSp(float value) {
        long j = this.density.dpToSp(value);
        return j;
    }

    @Override
    public long sizeToDpSize(long value) {
        long j = this.density.sizeToDpSize(value);
        return j;
    }

    @Override
    public float pxToDp(float value) {
        float f = this.density.pxToDp(value);
        return f;
    }
}
