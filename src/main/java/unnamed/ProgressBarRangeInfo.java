/*
 * A value object holding a progress value and its range, with no steps, where a NaN value is
 * rejected during construction.
 */
package unnamed;

public final class ProgressBarRangeInfo {
   
   public final float current;
   
   public final ClosedFloatRange range;
   
   public ProgressBarRangeInfo(float current, ClosedFloatRange range) {
      super();
      this.current = current;
      this.range = range;
      
      // The check runs after both fields are set, so a NaN value fails construction through
      // Assertions.failArgument.
      if (Float.isNaN(current)) {
         Assertions.failArgument("current must not be NaN");
         throw null;
      }
   }
   
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ProgressBarRangeInfo)) return false;
      ProgressBarRangeInfo lhs = (ProgressBarRangeInfo) other;
      if (this.current != lhs.current) return false;
      return this.range.equals(lhs.range);
   }
   
   public final int hashCode() {
      // The step count is always zero, so the trailing 31 and +0 keep the hash in step with the
      // steps=0 text.
      int i1 = (Float.hashCode(this.current) * 31 + this.range.hashCode()) * 31;
      return i1 + 0;
   }
   
   public final String toString()
      { return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + 0 + ")"; }
      
   /**
    * Value 0 over a range of 0 to 0, built once when the class loads.
    */
   public static final ProgressBarRangeInfo ZERO;
      
   static { ZERO = new ProgressBarRangeInfo(0f, new ClosedFloatRange(0f, 0f)); }
}
