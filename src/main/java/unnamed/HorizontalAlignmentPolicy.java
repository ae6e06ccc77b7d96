/*
 * Finds the horizontal position of a popup from the anchor bounds held in the measure scope. The
 * anchor alignment gives a point inside the anchor's width, the menu alignment gives a point
 * inside the popup's width, and subtracting the second from the first lines the two points up.
 * Equality uses the alignments' equals, while the hash uses their bias values.
 */
package unnamed;

public final class HorizontalAlignmentPolicy implements MeasurePolicy2 {
   
   public final Alignment2 menuAlignment;
   
   public final Alignment2 anchorAlignment;
   
   public final int offset;
   
   public HorizontalAlignmentPolicy(Alignment2 menuAlignment, Alignment2 anchorAlignment, int offset) {
      this.menuAlignment = menuAlignment;
      this.anchorAlignment = anchorAlignment;
      this.offset = offset;
   }
   
   /**
    * The scope's left and right edges give the anchor width. The result is its left edge, plus the
    * anchor point, minus the popup point, plus the signed offset.
    */
   public final int position(MeasureScope2 $this$horizontalPositionProvider, long containerSize, int popupWidth, LayoutDirection layoutDirection) {
      int width = $this$horizontalPositionProvider.right;
      int origin = $this$horizontalPositionProvider.left;
      int anchorContentInset = width - origin;
      int i2 = this.anchorAlignment.align(0, anchorContentInset, layoutDirection);
      int i3 = this.menuAlignment.align(0, popupWidth, layoutDirection);
      // With left 100, an anchor point of 100 and a popup point of 40, centerX is 160, and an
      // offset of 8 gives 168 in Ltr and 152 in Rtl.
      int centerX = origin + i2 + (0 - i3);
      // the offset is mirrored for right-to-left layouts
      int i$fb0c5bdd = (layoutDirection == LayoutDirection.Ltr ? 1 : -1);
      return centerX + (i$fb0c5bdd * this.offset);
   }
   
   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof HorizontalAlignmentPolicy)) return false;
         HorizontalAlignmentPolicy rct = (HorizontalAlignmentPolicy) object;
         if (!this.menuAlignment.equals(rct.menuAlignment)) return false;
         if (!this.anchorAlignment.equals(rct.anchorAlignment)) return false;
         if (this.offset != rct.offset) return false;
      }
      return true;
   }
   
   public final int hashCode() {
      // Both biases and the offset are folded in with the factor 31.
      int i2 = Float.hashCode(this.menuAlignment.bias) * 31;
      int i1 = MathUtils.hashCombineFloat(this.anchorAlignment.bias, i2, 31);
      return Integer.hashCode(this.offset) + i1;
   }
   
   public final String toString() {
      StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
      sb.append(this.menuAlignment); sb.append(", anchorAlignment=");
      sb.append(this.anchorAlignment); sb.append(", offset=");
      return MathUtils.appendIntChar(sb, this.offset, ')');
   }
}
