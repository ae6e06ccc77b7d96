// Stand-in facade mixing kotlin/kotlinx helpers: Throwable.addSuppressed-style close (closeSuppressed) and
// MutableSharedFlow factories. Layout: kotlin-stdlib / kotlinx-coroutines section first; other layers (compose-ui
// isAttached, the Kotlin fuse/REMOVED members) append their own section at the end.
package unnamed;

import kotlin.ExceptionsKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class FocusUtils {
    private FocusUtils() {
    }

    // ---- kotlin-stdlib / kotlinx-coroutines ----

    /** Closes closeable after cause was thrown, attaching a failure of the close to cause. */
    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            ExceptionsKt.addSuppressed(cause, closeFailure);
        }
    }

    /** MutableSharedFlow(replay, extraBufferCapacity) with SUSPEND overflow. */
    public static Channel2 create(int replay, int extraBufferCapacity, int defaults) {
        return new Channel2(replay, extraBufferCapacity, BufferOverflow.SUSPEND);
    }

    /** MutableSharedFlow(extraBufferCapacity = capacity); the mask leaves replay and overflow at their defaults. */
    public static Channel2 createBuffer(int capacity, int unused, int defaults) {
        return new Channel2(0, capacity, BufferOverflow.SUSPEND);
    }

    public static Channel2 PooledByteBuffer$default(int capacity, int unused, int defaults) {
        return new Channel2(0, capacity, BufferOverflow.SUSPEND);
    }

    /** Marker stored in place of a pointer record that was removed. */
    public static final Object REMOVED = new Object();

    /**
     * FusibleFlow.fuse with a buffer capacity and overflow: the project's fusible flows are shared flows, whose buffer is
     * fixed when they are created, so fusing returns the flow itself.
     */
    public static FusibleStream fuse(FusibleStream flow, int capacity, int overflow) {
        return flow;
    }

    // ---- compose-ui ----

    /** Whether the focus target is attached: it has its node in the focus tree. */
    public static boolean isAttached(FocusModifier modifier) {
        return modifier.focusNode != null;
    }
}
