/*
 * Recomputes a popup's position when asked for a value. It asks the popup's position provider for
 * a location from the content size, anchor bounds, parent layout direction and window size, stores
 * the packed result in the shared LongRef and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PopupPositionUpdater extends Lambda implements ValueSupplier {
    public final LongRef position;
    public final PopupLayout popupLayout;
    public final MeasureScope2 contentSize;
    public final long anchorBounds;
    public final long windowSize;

    public PopupPositionUpdater(LongRef position, PopupLayout popupLayout, MeasureScope2 contentSize, long anchorBounds, long windowSize) {
        super(0);
        this.position = position;
        this.popupLayout = popupLayout;
        this.contentSize = contentSize;
        this.anchorBounds = anchorBounds;
        this.windowSize = windowSize;
    }

    @Override
    public final Object getValue() {
        PopupLayout popupLayout = this.popupLayout;
        OffsetSource positionProvider = popupLayout.getPositionProvider();
        InputEvent layoutDirection = popupLayout.getParentLayoutDirection();
        // The window size and anchor bounds are captured at construction, so a change to either
        // needs a new updater.
        long windowSize = this.windowSize;
        long position = positionProvider.calculatePosition(this.contentSize, this.anchorBounds, layoutDirection, windowSize);
        // The result is written to the shared holder, not returned, so callers read it from
        // position after invoking.
        this.position.value = position;
        return Unit.INSTANCE;
    }
}
