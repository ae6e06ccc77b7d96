/*
 * Places five groups of already-measured children into the given Layout, using sizes and offsets
 * captured at construction. The origin and overlay groups go to (0, 0). Centered items get a
 * horizontally centered x plus a measured extra offset. Bottom and anchored items take their y
 * from totalHeight less their own offset. Groups are placed in a fixed order: origin, overlay,
 * centered, bottom, anchored.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemLayout extends Lambda implements Function1 {
    public final ArrayList originItems;
    public final ArrayList overlayItems;
    public final ArrayList centeredItems;
    public final ArrayList bottomItems;
    public final PlacementAnchor anchor;
    public final int totalWidth;
    public final int itemWidth;
    public final SizeMeasurer sizeMeasurer;
    public final MeasureContext context;
    public final int totalHeight;
    public final int centeredOffset;
    public final Integer bottomOffset;
    public final ArrayList anchoredItems;
    public final Integer anchoredOffset;

    public ItemLayout(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, PlacementAnchor placementAnchor, int i, int i2, SizeMeasurer sizeMeasurer, MeasureContext measureContext, int i3, int i4, Integer num, ArrayList arrayList5, Integer num2) {
        super(1);
        this.originItems = arrayList;
        this.overlayItems = arrayList2;
        this.centeredItems = arrayList3;
        this.bottomItems = arrayList4;
        this.anchor = placementAnchor;
        this.totalWidth = i;
        this.itemWidth = i2;
        this.sizeMeasurer = sizeMeasurer;
        this.context = measureContext;
        this.totalHeight = i3;
        this.centeredOffset = i4;
        this.bottomOffset = num;
        this.anchoredItems = arrayList5;
        this.anchoredOffset = num2;
    }

    // Places every group of items; vertical offsets are measured up from the bottom edge.
    @Override
    public final Object invoke(Object obj) {
        Layout layout = (Layout) obj;
        ArrayList arrayList = this.originItems;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Layout.place(layout, (Modifier2) arrayList.get(i), 0, 0);
        }
        ArrayList arrayList2 = this.overlayItems;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Layout.place(layout, (Modifier2) arrayList2.get(i2), 0, 0);
        }
        ArrayList arrayList3 = this.centeredItems;
        int size3 = arrayList3.size();
        int i3 = 0;
        int i4;
        while (true) {
            // i4 still holds totalHeight after the loop exits, and the bottom and anchored groups
            // reuse it as their base y.
            i4 = this.totalHeight;
            if (i3 >= size3) {
                break;
            }
            Modifier2 modifier2 = (Modifier2) arrayList3.get(i3);
            int i5 = this.totalWidth;
            int i6 = this.itemWidth;
            DirectionContext directionContext = this.context;
            // x is half the spare width plus maxHeight for the current layout direction. With
            // totalWidth 300, itemWidth 100 and maxHeight 8, the item lands at x 108. y is
            // totalHeight minus centeredOffset.
            Layout.place(layout, modifier2, ((i5 - i6) / 2) + this.sizeMeasurer.maxHeight(directionContext, directionContext.getLayoutDirection()), i4 - this.centeredOffset);
            i3++;
        }
        ArrayList arrayList4 = this.bottomItems;
        int size4 = arrayList4.size();
        for (int i7 = 0; i7 < size4; i7++) {
            Modifier2 modifier22 = (Modifier2) arrayList4.get(i7);
            Integer num = this.bottomOffset;
            // A null bottomOffset counts as 0, which puts these items at y = totalHeight.
            int intValue = num != null ? num.intValue() : 0;
            Layout.place(layout, modifier22, 0, i4 - intValue);
        }
        PlacementAnchor placementAnchor = this.anchor;
        // Anchored items are skipped entirely when anchor is null. Otherwise anchoredOffset must
        // be non-null, or unboxing it throws a NullPointerException.
        if (placementAnchor != null) {
            ArrayList arrayList5 = this.anchoredItems;
            int size5 = arrayList5.size();
            for (int i8 = 0; i8 < size5; i8++) {
                // Every anchored item gets the same point, x from anchor.x and y from totalHeight
                // minus anchoredOffset; for example 600 - 40 gives 560.
                Layout.place(layout, (Modifier2) arrayList5.get(i8), placementAnchor.x, i4 - ((Number) this.anchoredOffset).intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
