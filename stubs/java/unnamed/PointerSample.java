// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData: one pointer of a platform
// event (id, time, screen and local position, pressed, pressure, type, hover flag, historical
// samples, scroll delta).
package unnamed;

import java.util.List;

public final class PointerSample {
    public final long id;
    public final long time;
    public final long position;
    public final long mappedPosition;
    public final boolean pressed;
    public final float pressure;
    public final int type;
    public final boolean enterExit;
    public final List history;
    public final long delta;

    public PointerSample(long id, long time, long position, long mappedPosition, boolean pressed, float pressure, int type, boolean enterExit, List history, long delta) {
        this.id = id;
        this.time = time;
        this.position = position;
        this.mappedPosition = mappedPosition;
        this.pressed = pressed;
        this.pressure = pressure;
        this.type = type;
        this.enterExit = enterExit;
        this.history = history;
        this.delta = delta;
    }
}
