/*
 * Keeps a scroll offset that brings given bounds into view along one orientation and clamps it to
 * the scrollable range. update records the range as totalSize minus visibleSize, moves the offset
 * only when the bounds have moved since the last call, then clamps.
 */
package unnamed;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class DragAnchorState {
   public static final NoClip saver;
   public final MutableFloatState offset;
   public final MutableFloatState maximum;
   public Bounds previousBounds;
   public long previousSelection;
   public final MutableState orientationState;

   static {
      SpringConfig save = SpringConfig.saver;
      SnapSpec restore = SnapSpec.restorer;
      RenderConfig saveConfig = new RenderConfig(save, (byte)0);
      ArrangementHelpers.requireArity(1, restore);
      NoClip defaults = NoClipDefaults.instance;
      saver = new NoClip(saveConfig, restore, (byte)16);
   }

   public DragAnchorState(Orientation orientation, float initialOffset) {
      int defaultValue = DensityConstants.defaultValue;
      this.offset = new SnapshotMutableFloatStateImpl(initialOffset);
      this.maximum = new SnapshotMutableFloatStateImpl(0.0F);
      this.previousBounds = Bounds.zero;
      this.previousSelection = Ids.empty;
      // Orientation is stored with structural equality, so setting an equal value does not count
      // as a change.
      this.orientationState = SnapshotStateKt.mutableStateOf(orientation, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
   }

   public final void update(Orientation orientation, Bounds bounds, int visibleSize, int totalSize) {
      // For example, totalSize 300 and visibleSize 100 allow offsets from 0 to 200.
      float maxOffset = totalSize - visibleSize;
      this.maximum.setFloatValue(maxOffset);
      float start = bounds.left;
      float top = bounds.top;
      Bounds previous = this.previousBounds;
      float previousLeft = previous.left;
      MutableFloatState offset = this.offset;
      // Scroll only when the bounds moved, so that they stay inside the visible area
      if (start != previousLeft || top != previous.top) {
         float end;
         if (orientation == Orientation.Vertical) {
            end = bounds.bottom;
            start = top;
         } else {
            end = bounds.right;
         }

         float current = offset.getFloatValue();
         float size = visibleSize;
         float visibleEnd = current + size;
         float delta;
         // Bounds past the visible end scroll forward to align their end; bounds starting before
         // the offset scroll back to their start, or align their end if longer than the view. With
         // offset 100, view 50 and bounds 160 to 170, delta is 20 and the offset becomes 120.
         if (!(end > visibleEnd)) {
            if (start < current) {
               float length = end - start;
               if (length > size) {
                  delta = end - visibleEnd;
               } else if (length <= size) {
                  delta = start - current;
               } else {
                  delta = 0.0F;
               }
            } else {
               delta = 0.0F;
            }
         } else {
            delta = end - visibleEnd;
         }

         offset.setFloatValue(offset.getFloatValue() + delta);
         // Stored only after a move, so the same bounds on a later call leave the offset untouched
         // apart from clamping.
         this.previousBounds = bounds;
      }

      offset.setFloatValue(AppUiUtils.clamp(offset.getFloatValue(), 0.0F, maxOffset));
   }
}
