/*
 * Immutable pairing of a MutableState3 with a ByteBuffer2, both fixed at construction.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class StateBinding {
    public final MutableState state;
    public final ByteBuffer2 layoutState;

    public StateBinding(MutableState mutableState3, ByteBuffer2 byteBuffer2) {
        this.state = mutableState3;
        this.layoutState = byteBuffer2;
    }
}
