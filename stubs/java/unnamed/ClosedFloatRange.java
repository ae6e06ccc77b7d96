// Stand-in for kotlin.ranges.ClosedFloatRange (start..endInclusive of floats) with the min/max fields the callers read.
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedFloatRange implements ClosedFloatingPointRange<Float> {
    public final float min;
    public final float max;

    public ClosedFloatRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public Float getStart() {
        return min;
    }

    @Override
    public Float getEndInclusive() {
        return max;
    }

    @Override
    public boolean lessThanOrEquals(Float first, Float second) {
        return first <= second;
    }

    /** The float ordering used by coerceIn for a ClosedFloatingPointRange of floats; a null never compares. */
    public static boolean lessThanOrEquals(Object first, Object second) {
        return first != null && second != null && ((Float) first) <= ((Float) second);
    }

    @Override
    public boolean contains(Float value) {
        return value >= min && value <= max;
    }

    @Override
    public boolean isEmpty() {
        return !(min <= max);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClosedFloatRange)) {
            return false;
        }
        ClosedFloatRange range = (ClosedFloatRange) other;
        return (isEmpty() && range.isEmpty()) || (min == range.min && max == range.max);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.hashCode(min) + Float.hashCode(max);
    }

    @Override
    public String toString() {
        return min + ".." + max;
    }
}
