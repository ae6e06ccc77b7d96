/*
 * Places one run of children, from startChild up to but not including endChild, inside a placement
 * scope. Each child's alignment comes from its parent data when that is a CachedState carrying
 * one, and from the policy's default otherwise. That alignment is applied to the space left after
 * the child's own size, and the result is added to the run's starting offset.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ChildPlacementLambda extends Lambda implements Transform {
   
   public final int[] positions;
   
   public final int startIndex;
   
   public final int startChild;
   
   public final int endChild;
   
   public final Modifier2[] children;
   
   public final PlacementPolicy placementPolicy;
   
   public final int mainAxisSize;
   
   public final MeasureScope layoutDirectionProvider;
   
   public final int[] childSizes;
   
   public ChildPlacementLambda
   (       int[]            positions,
           int              startIndex,
           int              startChild,
           int              endChild,
           Modifier2[]      children,
           PlacementPolicy  placementPolicy,
           int              mainAxisSize,
           MeasureScope     layoutDirectionProvider,
           int[]            childSizes
   ) {
      super(1);
      this.positions = positions;
      this.startIndex = startIndex;
      this.startChild = startChild;
      this.endChild = endChild;
      this.children = children;
      this.placementPolicy = placementPolicy;
      this.mainAxisSize = mainAxisSize;
      this.layoutDirectionProvider = layoutDirectionProvider;
      this.childSizes = childSizes;
   }
   
   public final Object transform(Object $this$placeRelative) {
      Layout layout = (Layout) $this$placeRelative;
      int mainAxisOffset = 0;
      // Without a positions array every run starts at offset 0; with one, the run's start is read
      // at startIndex.
      if (positions != null) mainAxisOffset = positions[startIndex];
      for (int i2 = startChild; i2 < endChild; i2++) {
         Modifier2 child = children[i2];
         ComposeWrappers effectiveAlignment = null;
         Object parentData = child.getParentData();
         CachedState propagated = (parentData instanceof CachedState ? (CachedState) parentData : null);
         ComposeWrappers alignment = null;
         layoutDirectionProvider.getLayoutDirection();
         if (propagated != null) alignment = propagated.alignment;
         // a child's own alignment wins over the policy's default
         if (alignment != null) effectiveAlignment = alignment;
         else effectiveAlignment = placementPolicy.defaultAlignment;
         // The space left for alignment; a mainAxisSize of 50 and a child size of 20 leave 30.
         int crossAxisLayoutSize = mainAxisSize - child.crossSize();
         // The alignment always gets Ltr, whatever the scope's direction.
         LayoutDirection layoutDirection = LayoutDirection.Ltr;
         int offset = mainAxisOffset + effectiveAlignment.align(crossAxisLayoutSize, layoutDirection);
         // childSizes is indexed relative to the run, so its entry 0 belongs to startChild. With a
         // run start of 100 and an aligned value of 15, the child is placed at 115.
         Layout.place(layout, child, childSizes[i2 - startChild], offset);
      }
      return Unit.INSTANCE;
   }
}
