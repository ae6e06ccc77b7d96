/*
 * A value object holding an optional span style and an optional paragraph style, with null-aware
 * equality, hashing and text output.
 */
package unnamed;

public final class PlatformTextStyle {
   
   public final SpanStyleFlags spanStyle;
   
   public final ParagraphStyleFlags paragraphStyle;
   
   public PlatformTextStyle(SpanStyleFlags spanStyle, ParagraphStyleFlags paragraphStyle)
      { this.spanStyle = spanStyle; this.paragraphStyle = paragraphStyle; }
   
   public final boolean equals(Object o2) {
      if (this == o2) return true;
      if (!(o2 instanceof PlatformTextStyle)) return false;
      PlatformTextStyle lhs = (PlatformTextStyle) o2;
      ParagraphStyleFlags other = lhs.paragraphStyle;
      // Both fields are compared through EqualityUtils.areEqual, paragraph style first.
      if (!CompareUtils.areEqual(this.paragraphStyle, other)) return false;
      if (!CompareUtils.areEqual(this.spanStyle, lhs.spanStyle)) return false;
      return true;
   }
   
   /**
    * A null field counts as 0, so two null fields hash to 0 and a span style alone hashes to 31
    * times its own hash.
    */
   public final int hashCode() {
      SpanStyleFlags spanStyle = this.spanStyle;
      int i2 = 0;
      if (spanStyle != null) i2 = spanStyle.hashCode();
      int i4 = 31 * i2;
      ParagraphStyleFlags paragraphStyle = this.paragraphStyle;
      int i3 = 0;
      if (paragraphStyle != null) i3 = paragraphStyle.hashCode();
      return i4 + i3;
   }
   
   public final String toString()
      { return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")"; }
}
