/*
 * Immutable value of four long components, compared and hashed component by component; copy always
 * builds a new instance and never alters this one.
 */
package unnamed;

public final class ColorValue {

    public final long first;

    public final long second;

    public final long third;

    public final long fourth;

    public ColorValue(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Returns a copy; an argument of 16 keeps the current value. */
    public final ColorValue copy(long j, long j2, long j3, long j4) {
        // Each argument is checked on its own, so copy(16, 5, 16, 16) keeps first, third and
        // fourth and replaces only second with 5.
        if (j == 16) {
            j = this.first;
        }
        if (j2 == 16) {
            j2 = this.second;
        }
        if (j3 == 16) {
            j3 = this.third;
        }
        if (j4 == 16) {
            j4 = this.fourth;
        }
        return new ColorValue(j, j2, j3, j4);
    }

    /**
     * Equal only to the same reference or to another ColorValue whose four components all match
     * under LongComparisons.equalLongs, checked in order from first to fourth.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof ColorValue)) {
                ColorValue colorValue = (ColorValue) obj;
                long j = colorValue.first;
                int i = PrimeConstants.prime;
                return LongComparisons.equalLongs(this.first, j) && LongComparisons.equalLongs(this.second, colorValue.second) && LongComparisons.equalLongs(this.third, colorValue.third) && LongComparisons.equalLongs(this.fourth, colorValue.fourth);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = PrimeConstants.prime;
        // Folds the components in order: first's hash times 31 seeds the chain, hashCombineLong
        // mixes in second and then third with multiplier 31, and fourth's hash is added last.
        return Long.hashCode(this.fourth) + MathUtils.hashCombineLong(this.third, MathUtils.hashCombineLong(this.second, Long.hashCode(this.first) * 31, 31), 31);
    }

    /** The stability flag of the Color class that colour holders read (stable: 0). */
    public static final int STABILITY = 0;

    /**
     * Color.toString of a packed colour: its red, green, blue and alpha components and the colour
     * space. sRGB colours (colour space id 0) keep 8-bit ARGB in the high 32 bits; others carry
     * half-float components and are shown with their colour space id.
     */
    public static String toColorString(long color) {
        if ((color & 0x3FL) == 0L) {
            int argb = (int) (color >>> 32);
            return "Color(" + ((argb >> 16) & 0xFF) / 255.0f + ", " + ((argb >> 8) & 0xFF) / 255.0f + ", " + (argb & 0xFF) / 255.0f
                    + ", " + ((argb >>> 24) & 0xFF) / 255.0f + ", sRGB IEC61966-2.1)";
        }
        return "Color(0x" + Long.toHexString(color) + ", colorSpace=" + (color & 0x3FL) + ")";
    }
}
