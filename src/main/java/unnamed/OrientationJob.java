/*
 * Follows the size of the remote picture for the session screen (kind 6, off TV only): the screen
 * turns to landscape for a wide picture and to portrait for a tall one (unless auto-rotation or
 * the user's choice decides, see SessionActivity.applyOrientation).
 */
package unnamed;

import app.cylenor.android.ui.session.SessionActivity;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Screen orientation from the remote picture. */
public final class OrientationJob extends FlowWatchJob {
    public final byte kind;
    public final SessionActivity activity;

    public OrientationJob(byte kind, Continuation completion, SessionActivity activity) {
        super(completion);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    protected final FlowWatchJob copy(Continuation completion) {
        return new OrientationJob(kind, completion, activity);
    }

    @Override
    protected final Flow source() {
        return FlowKt.distinctUntilChanged(activity.session.frameSizeState);
    }

    @Override
    protected final void onValue(Object value) {
        if (!(value instanceof Pair)) {
            return;
        }
        int width = ((Number) ((Pair) value).getFirst()).intValue();
        int height = ((Number) ((Pair) value).getSecond()).intValue();
        if (width > 0 && height > 0) {
            activity.orientationChain.setDisplaySize(width, height);
            activity.applyOrientation();
        }
    }
}
