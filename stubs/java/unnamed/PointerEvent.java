// Stand-in for androidx.compose.ui.input.pointer.PointerEvent: the pointer changes of one input
// event and the platform event they came from (internalEvent, may be null).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List changes;
    public final Object internalEvent;

    public PointerEvent(List changes, Object internalEvent) {
        this.changes = changes;
        this.internalEvent = internalEvent;
    }

    @Override
    public String toString() {
        return "PointerEvent(changes=" + changes + ")";
    }
}
