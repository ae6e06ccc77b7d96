/*
 * Immutable holder of seven color values, each packed in a long, with equals and hashCode based on
 * the values of all seven fields.
 */
package unnamed;

public final class ExtendedTextColors {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;

    public ExtendedTextColors(long j, long j2, long j3, long j5, long j6, long j7, long j8) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j5;
        this.fifth = j6;
        this.sixth = j7;
        this.seventh = j8;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of any other class give false.
        if (obj == null || !(obj instanceof ExtendedTextColors)) {
            return false;
        }
        ExtendedTextColors extendedTextColors = (ExtendedTextColors) obj;
        long j = extendedTextColors.first;
        int stability = ColorValue.STABILITY;
        // Fields are compared through LongComparisons in the order first, fourth, second, fifth,
        // third, sixth, seventh, and the first mismatch ends the chain.
        return LongComparisons.equalLongs(this.first, j) && LongComparisons.equalLongs(this.fourth, extendedTextColors.fourth) && LongComparisons.equalLongs(this.second, extendedTextColors.second) && LongComparisons.equalLongs(this.fifth, extendedTextColors.fifth) && LongComparisons.equalLongs(this.third, extendedTextColors.third) && LongComparisons.equalLongs(this.sixth, extendedTextColors.sixth) && LongComparisons.equalLongs(this.seventh, extendedTextColors.seventh);
    }

    public final int hashCode() {
        int stability = ColorValue.STABILITY;
        // The hash starts from Long.hashCode(first) times 31, folds in fourth, second, fifth,
        // third and sixth through hashStep with factor 31, and finally adds
        // Long.hashCode(seventh), so every field that equals compares also feeds the hash.
        return Long.hashCode(this.seventh) + CommonHelpers.hashStep(this.sixth, CommonHelpers.hashStep(this.third, CommonHelpers.hashStep(this.fifth, CommonHelpers.hashStep(this.second, CommonHelpers.hashStep(this.fourth, Long.hashCode(this.first) * 31, 31), 31), 31), 31), 31);
    }
}
