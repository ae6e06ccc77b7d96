/*
 * Works out which setting item a touch hits and snaps items inside a rectangular area whose origin
 * and pixel size are set from outside. An item's center is its fractional position scaled by the
 * area size and shifted by the origin. Its reach is half its width times anchorRatio, plus an
 * extra amount for each item. snapTo and computeOffsets turn a center back into fractions, kept
 * far enough from the edges to hold half the scaled width.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

public final class SnapAnchorSet {
   
   public final float anchorRatio;
   
   public float widthPx;
   
   public float heightPx;
   
   public float originX;
   
   public float originY;
   
   public SnapAnchorSet(float anchorRatio) { this.anchorRatio = anchorRatio; }
   
   public final float xCenter(ItemState $this$xCenter) {
      // The item's getHeight() value is used here as a fraction of the area width.
      return originX + $this$xCenter.getHeight() * widthPx;
   }
   public final float yCenter(ItemState $this$yCenter) {
      return originY + $this$yCenter.getAlpha() * heightPx;
   }
   public final boolean hasExtent() { return (widthPx > 0f && heightPx > 0f); }
   
   /**
    * Returns the item whose center is closest relative to its own reach, or null when the list is
    * empty or no item covers the touch point.
    */
   public final ItemState findNearest
   (       List                      settings,
           float                     touchX,
           float                     touchY,
           Transform        sensitivity
   ) {
      ItemState best = null; float bestRatio = Float.MAX_VALUE;
      
      for (Object $this$apply$iv$iv : (List<ItemState>) settings) {
         
         float extent = halfExtent((ItemState) $this$apply$iv$iv)
                        + ((Number) sensitivity.transform($this$apply$iv$iv)).floatValue();
         
         float distance = (float) Math.hypot
                      (touchX - xCenter((ItemState) $this$apply$iv$iv),
                       touchY - yCenter((ItemState) $this$apply$iv$iv)); 
         
         // only items whose reach covers the touch point count
         float normalized = distance / extent;
         if (normalized <= 1.0f && normalized < bestRatio) {
            bestRatio = normalized; best = (ItemState) $this$apply$iv$iv;
         }
      }
      return best;
   }
   public final ItemState snapTo(ItemState $this$snap) {
      // Before the area has a positive width and height, the item comes back unchanged.
      if (!hasExtent()) return $this$snap;
      float width = $this$snap.getWidth();
      float cx = xCenter($this$snap); float cy = yCenter($this$snap);
      Pair offsets = computeOffsets(width, cx, cy);
      float newX = ((Number) offsets.getFirst()).floatValue();
      float newY = ((Number) offsets.getSecond()).floatValue();
      return $this$snap.withOffset(newX, newY);
   }
   // clamps the center into the area and returns it as fractions of its width and height
   public final Pair computeOffsets
   (       float     width,
           float     cx,
           float     cy
   ) {
      float sx; float sy;
      
      // With an anchorRatio of 0.5 and a width of 80, the inset is 20. In an area 200 wide, a
      // center 10 px from the origin is clamped to 20 and becomes 0.1. An area 40 or less wide
      // centers the item at 0.5.
      float staticInset = anchorRatio * width / 2.0f;
      float minCx = staticInset;
      float maxCx = widthPx - staticInset;
      if (widthPx > 2.0f * staticInset) {
         sx = RangesKt.coerceIn(cx - originX, minCx, maxCx) / widthPx;
      } else {
         sx = 0.5f;
      }
      float minCy = staticInset;
      float maxCy = heightPx - staticInset;
      if (heightPx > 2.0f * staticInset) {
         sy = RangesKt.coerceIn(cy - originY, minCy, maxCy) / heightPx;
      } else {
         sy = 0.5f;
      }
      return new Pair(sx, sy);
   }
   /**
    * Half of the width scaled by anchorRatio; for example, a width of 80 and a ratio of 0.5 give
    * 20.
    */
   public final float halfExtent(ItemState $this$halfExtent)
      { return $this$halfExtent.getWidth() * anchorRatio / 2.0f; }
}
