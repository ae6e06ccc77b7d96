// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: one pointer's state in an
// event (id, time, packed position, pressed, pressure, type 1 touch / 2 mouse...) next to its
// previous state, with the consumed flag gesture detectors set and read.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final boolean activeHover;
    public final List history;
    public final long scrollDelta;
    private boolean consumed;

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta) {
        this(id, uptime, position, pressed, pressure, previousUptime, previousPosition, previousPressed, type, false, Collections.emptyList(), scrollDelta);
        this.consumed = isInitiallyConsumed;
    }

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition, boolean previousPressed, int type, boolean activeHover, List history, long scrollDelta) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.activeHover = activeHover;
        this.history = history;
        this.scrollDelta = scrollDelta;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", uptime=" + uptime + ", position=" + new Offset(position)
                + ", pressed=" + pressed + ", previousPressed=" + previousPressed + ", type=" + type
                + ", consumed=" + consumed + ")";
    }
}
