// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name: fillMax*
// elements (a width, b height, c size) and size bounds (mask variants mark defaulted bounds).
package androidx.compose.foundation.layout;

import unnamed.Step;

public final class d {
    public static final FillElement a = new FillElement(1, 1.0f);
    public static final FillElement b = new FillElement(0, 1.0f);
    public static final FillElement c = new FillElement(2, 1.0f);

    private d() {
    }

    /** Modifier.height(height). */
    public static Step d(Step modifier, float height) {
        return modifier.andThen(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** Modifier.heightIn(min, max); mask bit 1 leaves min unset, bit 2 max. */
    public static Step f(Step modifier, float min, float max, int mask) {
        if ((mask & 1) != 0) {
            min = Float.NaN;
        }
        if ((mask & 2) != 0) {
            max = Float.NaN;
        }
        return modifier.andThen(new SizeElement(Float.NaN, min, Float.NaN, max, true));
    }

    /** Modifier.size(size). */
    public static Step j(Step modifier, float size) {
        return modifier.andThen(new SizeElement(size, size, size, size, true));
    }

    /** Modifier.size(width, height). */
    public static Step k(Step modifier, float width, float height) {
        return modifier.andThen(new SizeElement(width, height, width, height, true));
    }

    /** Modifier.width(width). */
    public static Step n(Step modifier, float width) {
        return modifier.andThen(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** Modifier.widthIn(min, max); mask bit 1 leaves min unset, bit 2 max. */
    public static Step o(Step modifier, float min, float max, int mask) {
        if ((mask & 1) != 0) {
            min = Float.NaN;
        }
        if ((mask & 2) != 0) {
            max = Float.NaN;
        }
        return modifier.andThen(new SizeElement(min, Float.NaN, max, Float.NaN, true));
    }
}
