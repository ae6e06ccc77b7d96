// Stand-in for the placement block of the text field scroll layout modifiers: the scroller position
// learns the visible and total size along its axis, and the content is placed shifted back by the
// scroll offset (kind 1 vertical, 2 horizontal).
package unnamed;

import kotlin.Unit;

public final class ScrollLayoutCallback implements Transform<Object, Object> {
    public final Object measureScope;
    public final Object modifier;
    public final Modifier2 placeable;
    public final int visibleSize;
    public final byte kind;

    public ScrollLayoutCallback(Object measureScope, Object modifier, Modifier2 placeable, int visibleSize, byte kind) {
        this.measureScope = measureScope;
        this.modifier = modifier;
        this.placeable = placeable;
        this.visibleSize = visibleSize;
        this.kind = kind;
    }

    @Override
    public Object transform(Object placementScope) {
        boolean vertical = kind == 1;
        DragAnchorState position = modifier instanceof ScrollLayoutModifier ? ((ScrollLayoutModifier) modifier).scrollerPosition
                : ((HorizontalScrollLayoutModifier) modifier).scrollerPosition;
        position.update(vertical ? Orientation.Vertical : Orientation.Horizontal, position.previousBounds, visibleSize,
                vertical ? placeable.height : placeable.width);
        int offset = -Math.round(position.offset.getFloatValue());
        Layout.place((Layout) placementScope, placeable, vertical ? 0 : offset, vertical ? offset : 0);
        return Unit.INSTANCE;
    }
}
