/*
 * Immutable pairing of a MutableState3 with a ByteBuffer2, both fixed at construction.
 */
package unnamed;

public final class StateBinding {
    public final MutableState3 state;
    public final ByteBuffer2 layoutState;

    public StateBinding(MutableState3 mutableState3, ByteBuffer2 byteBuffer2) {
        this.state = mutableState3;
        this.layoutState = byteBuffer2;
    }
}
