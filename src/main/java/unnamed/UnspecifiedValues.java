/*
 * Defines constant sentinels: a zero flag set, and an offset that packs NaN into both float
 * halves.
 */
package unnamed;

public abstract class UnspecifiedValues {
    public static final int noFlags;
    public static final long unspecifiedOffset;

    static {
        float f = Float.NaN;
        noFlags = 0;
        unspecifiedOffset = ArgChecker.packFloatPair(f, f);
    }
}
