// Stand-in for PointerInputChangeEventProducer.PointerInputData: the time, raw position and
// pressed state last seen for one pointer id.
package unnamed;

public final class PointerRecord {
    public final long time;
    public final long position;
    public final boolean pressed;

    public PointerRecord(long time, long position, boolean pressed) {
        this.time = time;
        this.position = position;
        this.pressed = pressed;
    }
}
