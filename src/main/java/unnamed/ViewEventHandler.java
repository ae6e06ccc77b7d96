/*
 * Adapts an embedded view holder to a one-argument transform whose behaviour depends on kind: kind
 * 0 detaches it from a host view, and any other kind forwards motion events to it.
 */
package unnamed;
import androidx.compose.runtime.collection.MutableVector;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ViewEventHandler extends Lambda implements Transform {
    public final byte kind;

    public final EmbeddedViewHolder view;

    public ViewEventHandler(EmbeddedViewHolder view, byte kind) {
        super(1);
        this.kind = kind;

        this.view = view;
    }

    @Override
    public final Object transform(Object input) {
        EmbeddedViewHolder view1 = view;
        switch (kind) {
            case 0: {
                // Queues a HostViewTask on the host's pending tasks unless an equal task is
                // already there, then removes the children without requesting layout; a null input
                // skips the queueing but still clears them.
                HostView hostView = (HostView) input;
                if (!(hostView instanceof HostView)) {
                    hostView = null;
                }
                if (hostView != null) {
                    HostViewTask task = new HostViewTask(hostView, view1, (byte) 1);
                    MutableVector pendingTasks = hostView.pendingTasks;
                    if (!pendingTasks.contains(task)) {
                        pendingTasks.add(task);
                    }
                }
                view1.removeAllViewsInLayout();
                return Unit.INSTANCE;
            }
            default: {
                MotionEvent event = (MotionEvent) input;
                boolean dispatched;
                // Pointer actions go through touch dispatch, everything else through generic motion dispatch.
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatched = view1.dispatchTouchEvent(event);
                        break;
                    default:
                        dispatched = view1.dispatchGenericMotionEvent(event);
                        break;
                }
                // Returns whether the view consumed the event.
                return dispatched;
            }
        }
    }
}
