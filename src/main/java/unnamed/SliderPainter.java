/*
 * Draws a slider track onto a DrawContext. The track spans the full width at the vertical centre
 * and is split into two rounded segments around a gap left for the thumb. It optionally gets a
 * stop indicator at its end and then tick marks. Positions come from the SliderState's fraction,
 * track height and thumb width; colours, gap size and inner corner size come from the constructor.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SliderPainter extends Lambda implements Transform {
    public final SliderState state;
    public final long colorActive;
    public final long colorInactive;
    public final long tickActiveColor;
    public final long tickInactiveColor;
    public final float thumbGap;
    public final float trackThickness;
    public final Function2 thumbDrawer;
    public final TernaryFunction tickDrawer;

    public SliderPainter(SliderState sliderState, long colorActive, long colorInactive, long tickActiveColor, long tickInactiveColor, float thumbGap, float trackThickness, Function2 thumbDrawer, TernaryFunction tickDrawer) {
        super(1);
        this.state = sliderState;
        this.colorActive = colorActive;
        this.colorInactive = colorInactive;
        this.tickActiveColor = tickActiveColor;
        this.tickInactiveColor = tickInactiveColor;
        this.thumbGap = thumbGap;
        this.trackThickness = trackThickness;
        this.thumbDrawer = thumbDrawer;
        this.tickDrawer = tickDrawer;
    }

    @Override
    public final Object transform(Object obj) {
        DrawContext scope = (DrawContext) obj;
        SliderDrawing drawing = SliderDrawing.INSTANCE;
        SliderState sliderState = this.state;
        float[] ticks = sliderState.tickFractions;
        float fraction = sliderState.getFraction();
        // Track height and thumb width arrive in pixels and are converted to dp and back to pixels
        // below; thumbGap and trackThickness are treated as dp.
        float trackHeightDp = scope.convertPxToDp(sliderState.trackHeight.getFloatValue());
        float zeroDp = scope.convertIntToDp(0);
        float thumbWidthDp = scope.convertPxToDp(sliderState.thumbWidth.getFloatValue());
        long trackStart = ComposeHelper.packOffset(0.0F, PackedOffset.y(scope.getCenter()));
        long trackEnd = ComposeHelper.packOffset(PackedSize.width(scope.getSize()), PackedOffset.y(scope.getCenter()));
        float trackHeightPx = scope.convertDpToPx(trackHeightDp);
        float startX = PackedOffset.x(trackStart);
        // The x of valueOffset is width times fraction, because the track starts at 0. Example:
        // width 200 px and fraction 0.5 give x = 100.
        long valueOffset = ComposeHelper.packOffset((PackedOffset.x(trackEnd) - PackedOffset.x(trackStart)) * fraction + startX, PackedOffset.y(scope.getCenter()));
        scope.getCenter();
        float cornerRadius = trackHeightPx / 2.0F;
        float insideCorner = scope.convertDpToPx(this.trackThickness);
        float gap = this.thumbGap;
        float gapHalfWidth;
        // gapHalfWidth is the gap plus half the thumb width, or 0 when thumbGap is not positive,
        // in which case both segments meet at the value. Example at density 1: thumbGap 6 and
        // thumb width 4 give 6 + 2 = 8.
        if (Float.compare(gap, 0.0F) > 0) {
            scope.convertDpToPx(zeroDp);
            scope.convertDpToPx(gap);
            float halfThumb = scope.convertDpToPx(thumbWidthDp) / 2.0F;
            gapHalfWidth = scope.convertDpToPx(gap) + halfThumb;
        } else {
            gapHalfWidth = 0.0F;
        }
        float valueX = PackedOffset.x(valueOffset);
        // The right-hand segment runs from valueX + gapHalfWidth to the end in colorActive, and is
        // drawn only while more than a corner radius of track remains past the gap. Example:
        // height 4 gives radius 2, and 100 < 200 - 8 - 2 = 190, so the segment runs from 108 to
        // 200.
        float endLimit = PackedOffset.x(trackEnd) - gapHalfWidth - cornerRadius;
        Function2 drawer = this.thumbDrawer;
        // segment between the thumb gap and the track end
        if (valueX < endLimit) {
            float segmentStart = PackedOffset.x(valueOffset) + gapHalfWidth;
            float endX = PackedOffset.x(trackEnd);
            SliderDrawing.drawTrackSegment(scope, ComposeHelper.packOffset(segmentStart, 0.0F), SizeFactory.create(endX - segmentStart, trackHeightPx), this.colorActive, insideCorner, cornerRadius);
            // When thumbDrawer is set, it is called with a point one corner radius inside the
            // track end.
            if (drawer != null) {
                long stopOffset = ComposeHelper.packOffset(endX - cornerRadius, PackedOffset.y(scope.getCenter()));
                drawer.invoke(scope, new PackedOffset(stopOffset));
            }
        }
        // segment between the track start and the thumb gap
        float activeWidth = PackedOffset.x(valueOffset) - gapHalfWidth - 0.0F;
        // The left-hand segment runs from 0 to valueX - gapHalfWidth in colorInactive and is
        // skipped unless it is wider than the corner radius. Its two radii are passed in the
        // opposite order from the right-hand segment. Example: width 100 - 8 = 92 > 2, so it is
        // drawn.
        if (activeWidth > cornerRadius) {
            SliderDrawing.drawTrackSegment(scope, ComposeHelper.packOffset(0.0F, 0.0F), SizeFactory.create(activeWidth, trackHeightPx), this.colorInactive, cornerRadius, insideCorner);
        }
        // Ticks are placed between points one corner radius inside each end, so tick fraction 0
        // maps to x = radius and 1 maps to x = width - radius.
        long tickStart = ComposeHelper.packOffset(PackedOffset.x(trackStart) + cornerRadius, PackedOffset.y(trackStart));
        long tickEnd = ComposeHelper.packOffset(PackedOffset.x(trackEnd) - cornerRadius, PackedOffset.y(trackEnd));
        float gapStart = PackedOffset.x(valueOffset) - gapHalfWidth;
        float gapEnd = PackedOffset.x(valueOffset) + gapHalfWidth;
        int index = 0;
        // ticks are skipped inside the thumb gap, and the last one when a stop indicator is drawn
        for (float tick : ticks) {
            int nextIndex = index + 1;
            int outsideActive = 1;
            // outsideActive is 1 for a tick above the current fraction or below 0, which chooses
            // tickActiveColor; otherwise tickInactiveColor is used. Ticks between gapStart and
            // gapEnd are not drawn. Example: tick 0.25 maps to 2 + 0.25 * 196 = 51, which lies
            // outside 92 to 108, and 0.25 ≤ 0.5 gives tickInactiveColor.
            if (drawer == null || index != ticks.length - 1) {
                if (!(tick > fraction) && !(tick < 0.0F)) {
                    outsideActive = 0;
                }
                long tickOffset = ComposeHelper.packOffset(PackedOffset.x(ComposeHelper.lerpOffset(tickStart, tickEnd, tick)), PackedOffset.y(scope.getCenter()));
                float tickX = PackedOffset.x(tickOffset);
                if (!(tickX >= gapStart) || !(tickX <= gapEnd)) {
                    PackedOffset offset = new PackedOffset(tickOffset);
                    long tickColor = outsideActive != 0 ? this.tickActiveColor : this.tickInactiveColor;
                    PackedColor color = new PackedColor(tickColor);
                    this.tickDrawer.apply(scope, offset, color);
                }
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
