/*
 * Holds four long values as an immutable composite key with value equality. equals compares the
 * fields in declaration order and stops at the first mismatch; hashCode folds the same four fields
 * in the same order, so equal keys get equal hashes.
 */
package unnamed;

public final class FourLongKey {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public FourLongKey(long first, long second, long third, long fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public final boolean equals(Object other) {
      // The same reference is equal without comparing any field.
      if (this != other) {
         // A null argument or one of another type is never equal.
         if (other == null || !(other instanceof FourLongKey)) {
            return false;
         }

         FourLongKey key = (FourLongKey)other;
         long ownFirst = this.first;
         long otherFirst = key.first;
         int marker = PrimeConstants.loadMarker;
         // The fields are checked first to fourth, and the first one that differs returns false.
         if (!LongComparisons.equalLongs(ownFirst, otherFirst)) {
            return false;
         }

         if (!LongComparisons.equalLongs(this.second, key.second)) {
            return false;
         }

         if (!LongComparisons.equalLongs(this.third, key.third)) {
            return false;
         }

         if (!LongComparisons.equalLongs(this.fourth, key.fourth)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int hash = PrimeConstants.loadMarker;
      hash = Long.hashCode(this.first) * 31;
      // The first and second fields are folded with multiplier 31, then the third, and the
      // fourth's hash is added last with no multiplier.
      int combined = MathUtils.hashCombineLong(this.second, hash, 31);
      hash = MathUtils.hashCombineLong(this.third, combined, 31);
      combined = Long.hashCode(this.fourth);
      return hash + combined;
   }
}
