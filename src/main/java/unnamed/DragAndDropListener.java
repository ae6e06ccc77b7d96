/*
 * Receives Android drag events for a View and passes them into a tree of drag targets rooted at
 * dragState, and to a list of extra listeners. Each event is wrapped once and then routed by its
 * action code, either to a traversal task or straight to a callback on the root. Only action codes
 * 1 and 3 can return true to the platform; every other code returns false.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.DragAndDropModifierOnDragListener$modifier$1;
import androidx.collection.ArraySet;

public final class DragAndDropListener implements View.OnDragListener {
    public final DragState dragState;
    public final ArraySet listeners;
    public final DragAndDropModifierOnDragListener$modifier$1 modifierListener;

    public DragAndDropListener() {
        this.dragState = new DragState();
        this.listeners = new ArraySet(0);
        this.modifierListener = new DragAndDropModifierOnDragListener$modifier$1(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        boolean onDrop;
        DropTask dropTask;
        BooleanHolder accepted;
        ListenerIterator iterator;
        DragEndTask endTask;
        // One wrapper per platform event, shared by every handler this event reaches below.
        ByteBuffer2 event = new ByteBuffer2(dragEvent, (byte) 6);
        int action = dragEvent.getAction();
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        DragState dragState = this.dragState;
        switch (action) {
            case 1:
                accepted = new BooleanHolder();
                dropTask = new DropTask(event, dragState, accepted);
                // The root sees the task first, and only a ContinueTraversal answer passes the
                // same task on to dispatchTo. The task fills accepted, which is read afterwards as
                // the answer.
                if (dropTask.apply(dragState) == traversalResult) {
                    MediaCodecUtil.dispatchTo(dragState, dropTask);
                }
                onDrop = accepted.value;
                iterator = new ListenerIterator(this.listeners);
                while (iterator.hasNext()) {
                    ((DragState) iterator.next()).onEntered(event);
                }
                // Returning true for the start action tells the platform this view wants the rest
                // of the drag's events.
                return onDrop;
            case 2:
                dragState.onMoved(event);
                return false;
            case 3:
                return dragState.onDrop(event);
            case 4:
                // The end task takes the same root-first path, but this case always returns false
                // whatever it does.
                endTask = new DragEndTask(1, (byte) 5);
                if (endTask.apply(dragState) == traversalResult) {
                    MediaCodecUtil.dispatchTo(dragState, endTask);
                    return false;
                }
                return false;
            case 5:
                dragState.onEntered(event);
                return false;
            case 6:
                dragState.onExited(event);
                return false;
            default:
                return false;
        }
    }
}
