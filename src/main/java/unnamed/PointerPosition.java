/*
 * Records one pointer's id and float position as a value object with field-wise equality, a
 * matching hash and a compact debug string.
 */
package unnamed;

public final class PointerPosition {
   public final int pointerId;
   public final float x;
   public final float y;

   public PointerPosition(int pointerId, float x, float y) {
      this.pointerId = pointerId;
      this.x = x;
      this.y = y;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointerPosition)) {
         return false;
      } else {
         PointerPosition position = (PointerPosition)other;
         if (this.pointerId != position.pointerId) {
            return false;
         } else if (Float.compare(this.x, position.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, position.y) == 0;
         }
      }
   }

   public final int hashCode() {
      int hash = Integer.hashCode(this.pointerId) * 31;
      int combined = MathUtils.hashCombineFloat(this.x, hash, 31);
      return Float.hashCode(this.y) + combined;
   }

   public final String toString() {
      // The output looks like P(id=1, x=0.5, y=0.25).
      return "P(id=" + this.pointerId + ", x=" + this.x + ", y=" + this.y + ")";
   }
}
