/*
 * A FIFO used by the decoders: video frames waiting for an input buffer, free input buffer
 * indices, audio packets whose output is pending.
 */
package unnamed;

import java.util.ArrayDeque;

/** FIFO of frames, buffer indices or packets. */
public final class FrameQueue extends ArrayDeque<Object> {
    /** The head, which must exist. */
    public final Object first() {
        return getFirst();
    }
}
