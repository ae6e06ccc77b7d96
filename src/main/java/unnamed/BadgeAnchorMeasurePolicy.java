/*
 * Measure policy for a badge laid over an anchor. It measures the first child with layout id
 * "badge", then the first child with layout id "anchor", and returns a layout the size of the
 * anchor. The placement block, a BadgePlacement, receives both placeables, the scope and the four
 * StateHolders. The StateHolders are passed on unread here, so their values matter only when
 * placement runs. If either child is missing, a failure is reported instead of a layout.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Measures the children with layout ids "badge" and "anchor", sizes the layout to the anchor and
    reports the anchor's first and last baselines as alignment lines. */
public final class BadgeAnchorMeasurePolicy implements TextIntrinsics {
    public final StateHolder horizontalAlignment;
    public final StateHolder verticalAlignment;
    public final StateHolder xOffset;
    public final StateHolder yOffset;

    public BadgeAnchorMeasurePolicy(
            StateHolder horizontalAlignment, StateHolder verticalAlignment, StateHolder xOffset, StateHolder yOffset) {
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final LayoutResult layoutParagraphs(MeasureScope $this$layout, List measurables, long constraints) {
        // The badge is measured with the minimum width and height relaxed to 0; the anchor with the
        // incoming constraints. The layout takes the anchor's size.
        final int count = measurables.size();
        int anchorIndex = 0;
        // Only the first child with the badge id is used: the method returns or reports a failure
        // while handling it, so later badge children are never measured.
        for (int badgeIndex = 0; badgeIndex < count; badgeIndex++) {
            final Measurable badge = (Measurable) measurables.get(badgeIndex);
            if (CompareUtils.areEqual(androidx.compose.ui.layout.LayoutIdKt.getLayoutId(badge), "badge")) {
                // The badge is measured before the anchor, so the badge's measurement never
                // depends on the anchor's size.
                final Modifier2 badgePlaceable = badge.measure(ConstraintsUtils.copy(constraints, 0, 0, 0, 0, 11));
                final int anchorCount = measurables.size();
                // The anchor search starts again at index 0, so the anchor may come before or
                // after the badge in the list.
                for (; anchorIndex < anchorCount; anchorIndex++) {
                    final Measurable anchor = (Measurable) measurables.get(anchorIndex);
                    if (CompareUtils.areEqual(androidx.compose.ui.layout.LayoutIdKt.getLayoutId(anchor), "anchor")) {
                        final Pair[] pairs = new Pair[2];
                        final Modifier2 anchorPlaceable = anchor.measure(constraints);
                        final int firstBaseline = anchorPlaceable.alignmentLinePosition(Baselines.FIRST);
                        pairs[0] = new Pair(Baselines.FIRST, firstBaseline);
                        final int lastBaseline = anchorPlaceable.alignmentLinePosition(Baselines.LAST);
                        pairs[1] = new Pair(Baselines.LAST, lastBaseline);
                        // The alignment lines copy the anchor's own first and last baselines, so
                        // parents align to the anchor text and not to the badge.
                        final Map alignmentLine = MapsKt.mapOf(pairs);

                        final StateHolder xOffset = this.xOffset;
                        final StateHolder yOffset = this.yOffset;
                        final StateHolder horizontalAlignment = this.horizontalAlignment;
                        final StateHolder verticalAlignment = this.verticalAlignment;
                        return $this$layout.layout(anchorPlaceable.width, anchorPlaceable.height, alignmentLine, new BadgePlacement(badgePlaceable, $this$layout, anchorPlaceable, horizontalAlignment, verticalAlignment, xOffset, yOffset));
                    }
                }
                // Reached when a badge exists but no child has the anchor id; null follows the
                // failure report.
                LookupFailures.raise("Collection contains no element matching the predicate.");
                return null;
            }
        }
        // Reached when no child has the badge id; the anchor is then never measured.
        LookupFailures.raise("Collection contains no element matching the predicate.");
        return null;
    }
}
