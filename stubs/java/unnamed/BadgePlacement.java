// Stand-in for the placement block of the BadgedBox measure policy: the anchor at the origin and the
// badge at the anchor's corner, shifted by the offsets. The stand-in places nothing; it keeps the
// values.
package unnamed;

import kotlin.Unit;

public final class BadgePlacement implements Transform<Object, Object> {
    public final Object badge;
    public final Object scope;
    public final Object anchor;
    public final Object horizontalAlignment;
    public final Object verticalAlignment;
    public final Object xOffset;
    public final Object yOffset;

    public BadgePlacement(Object badge, Object scope, Object anchor, Object horizontalAlignment, Object verticalAlignment, Object xOffset,
            Object yOffset) {
        this.badge = badge;
        this.scope = scope;
        this.anchor = anchor;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public Object transform(Object placementScope) {
        return Unit.INSTANCE;
    }
}
