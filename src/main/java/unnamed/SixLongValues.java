/*
 * An immutable value of six longs, with field-by-field equality and a hash that combines all six
 * in order.
 */
package unnamed;

public final class SixLongValues {
    public final long fifth;
    public final long first;
    public final long fourth;
    public final long second;
    public final long sixth;
    public final long third;

    public SixLongValues(long j, long j2, long j3, long j4, long j5, long j6) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
        this.fifth = j5;
        this.sixth = j6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof SixLongValues)) {
            SixLongValues sixLongValues = (SixLongValues) obj;
            long j = sixLongValues.first;
            int i = PrimeConstants.PRIME;
            // Equal only when all six fields match pairwise through LongComparisons.equalLongs.
            return LongComparisons.equalLongs(this.first, j) && LongComparisons.equalLongs(this.second, sixLongValues.second) && LongComparisons.equalLongs(this.third, sixLongValues.third) && LongComparisons.equalLongs(this.fourth, sixLongValues.fourth) && LongComparisons.equalLongs(this.fifth, sixLongValues.fifth) && LongComparisons.equalLongs(this.sixth, sixLongValues.sixth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = PrimeConstants.PRIME;
        // The hash folds from first to sixth. First's hash is multiplied by 31, second to fifth
        // are each combined through hashCombineLong with factor 31, and sixth's hash is added
        // last, so equal values always hash equally.
        return Long.hashCode(this.sixth) + MathUtils.hashCombineLong(this.fifth, MathUtils.hashCombineLong(this.fourth, MathUtils.hashCombineLong(this.third, MathUtils.hashCombineLong(this.second, Long.hashCode(this.first) * 31, 31), 31), 31), 31);
    }
}
