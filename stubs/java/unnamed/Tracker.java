// Stand-in for a child animation of androidx.compose.animation.core.Transition as frames drive it:
// start and play time, the target it seeks to (null while running), and its owner transition.
// Animations settle at once: the first update finishes it.
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.concurrent.atomic.AtomicLong;

public final class Tracker {
    public final MutableLongState startTime = SnapshotLongStateKt.mutableLongStateOf(Long.MIN_VALUE);
    public final AtomicLong playTime = new AtomicLong();
    public final Owner owner;
    public Object target;
    private boolean done;

    public Tracker(Owner owner) {
        this.owner = owner;
    }

    public boolean isDone() {
        return done;
    }

    public void update(long playTimeNanos, boolean durationScaleZero) {
        playTime.set(playTimeNanos);
        done = true;
        owner.running.setValue(Boolean.FALSE);
    }

    /** The transition the animation belongs to: whether it is running. */
    public static final class Owner {
        public final MutableState running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
