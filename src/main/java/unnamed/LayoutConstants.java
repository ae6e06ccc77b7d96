/*
 * Default layout values are built once, in order, when the class initializes; DEFAULT_SHAPE must
 * come after MIN_SIZE, which it wraps.
 */
package unnamed;

/** Shared default values. */
public abstract class LayoutConstants {
    public static final FloatPair UNSPECIFIED_SIZE;

    public static final ConverterTypePair DEFAULT_SPEC;

    /** 0.01 x 0.01, packed into a long. */
    public static final long MIN_SIZE;

    public static final SizedShape DEFAULT_SHAPE;

    public LayoutConstants() {}

    static {
        // Both components are NaN, and NaN never equals itself under ==, so tests for this value
        // need isNaN.
        UNSPECIFIED_SIZE = new FloatPair(Float.NaN, Float.NaN);
        ConverterType first = ConverterType.TYPE_16;
        ConverterType second = ConverterType.TYPE_17;
        ConverterTypePair defaultPair = ConverterTypePairs.DEFAULT;
        DEFAULT_SPEC = new ConverterTypePair(first, second);
        MIN_SIZE = ComposeHelper.packFloats(
            0.01f, 0.01f);
        // Relies on MIN_SIZE having been assigned just above; reordering these statements would
        // wrap a zero value.
        DEFAULT_SHAPE = new SizedShape(
            new Dp(MIN_SIZE));
    }
}
