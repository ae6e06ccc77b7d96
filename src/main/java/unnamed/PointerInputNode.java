/*
 * Runs one node's pointer input handler and feeds it events through suspended awaiters.
 * onPointerEvent records the event, starts the handler coroutine on first use, and then
 * dispatchEvent resumes each awaiter waiting on that pass. awaitPointerEvent registers such an
 * awaiter. Awaiters are added to pendingAwaiters under its lock, and each dispatch copies them
 * into activeAwaiters, so one added during a dispatch waits for the next. Cancellation callbacks
 * cancel and drop the job, and onPointerReset sends a synthetic release of still-pressed pointers
 * through all three passes.
 */
package unnamed;
import androidx.compose.runtime.collection.MutableVector;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.SafeContinuation;
import kotlinx.coroutines.Job;

public final class PointerInputNode extends AbstractFlowOperator implements Density, PointerInputModifier {
    /**
     * A per-dispatch snapshot, cleared when each dispatch ends.
     */
    public final MutableVector activeAwaiters;
    /**
     * Holds every registered awaiter and also serves as the lock for adding and snapshotting;
     * dispatch copies it but never clears it.
     */
    public final MutableVector pendingAwaiters;
    public Function2 pointerInputHandler;
    /**
     * Replaced only on the Initial pass and by the synthetic event that onPointerReset builds.
     */
    public PointerEvent currentChanges = PointerEventConstants.EMPTY;
    public Job job;
    public Object key1;
    public Object key2;
    public long lastEventTime;
    /**
     * The last event that still had a pointer not up, kept so a reset can release it; null once an
     * event has every pointer up.
     */
    public PointerEvent pendingChanges;

    public PointerInputNode(Object obj, Object obj2, Function2 biAction) {
        this.key1 = obj;
        this.key2 = obj2;
        this.pointerInputHandler = biAction;
        this.pendingAwaiters = new MutableVector(new PointerAwaiter[16], 0);
        this.activeAwaiters = new MutableVector(new PointerAwaiter[16], 0);
        this.lastEventTime = 0L;
    }

    /**
     * Cancel, then clear, so the next onPointerEvent launches a fresh handler job; does nothing
     * when no job is running.
     */
    public final void cancelPointerInput() {
        Job job = this.job;
        if (job != null) {
            job.cancel(new CoroutineCancellation("Pointer input was reset", (byte) 5));
            this.job = null;
        }
    }

    public final void dispatchEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass) {
        // The copy is made under the same lock awaitPointerEvent holds while adding, so a
        // concurrent registration is either wholly in this dispatch or not in it at all.
        synchronized (this.pendingAwaiters) {
            MutableVector mutableVector = this.activeAwaiters;
            MutableVector mutableVector2 = this.pendingAwaiters;
            mutableVector.addAll(mutableVector.getSize(), mutableVector2);
        }
        try {
            int ordinal = pointerEventPass.ordinal();
            // Ordinals 0 and 2 walk the snapshot forward and ordinal 1 walks it backward; any
            // other ordinal returns without resuming anyone, and the finally block still clears.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The main pass reaches the awaiters in reverse order
                    MutableVector mutableVector3 = this.activeAwaiters;
                    int i3 = mutableVector3.getSize();
                    if (i3 > 0) {
                        int i2 = i3 - 1;
                        Object[] content = mutableVector3.content;
                        do {
                            PointerAwaiter pointerAwaiter = (PointerAwaiter) content[i2];
                            if (pointerEventPass == pointerAwaiter.pass) {
                                CancellableContinuation cancellableContinuation = pointerAwaiter.continuation;
                                if (cancellableContinuation != null) {
                                    // The continuation is cleared before resuming, so an awaiter
                                    // is resumed at most once even though it stays registered for
                                    // later dispatches.
                                    pointerAwaiter.continuation = null;
                                    cancellableContinuation.resume(pointerEvent);
                                }
                            }
                        } while (--i2 >= 0);
                    }
                    return;
                }
                if (ordinal != 2) {
                    return;
                }
            }
            MutableVector mutableVector3 = this.activeAwaiters;
            int i3 = mutableVector3.getSize();
            if (i3 > 0) {
                Object[] content = mutableVector3.content;
                int i2 = 0;
                do {
                    PointerAwaiter pointerAwaiter = (PointerAwaiter) content[i2];
                    if (pointerEventPass == pointerAwaiter.pass) {
                        CancellableContinuation cancellableContinuation = pointerAwaiter.continuation;
                        if (cancellableContinuation != null) {
                            pointerAwaiter.continuation = null;
                            cancellableContinuation.resume(pointerEvent);
                        }
                    }
                    i2++;
                } while (i2 < i3);
            }
        } finally {
            // Clearing in finally means a resume that throws cannot leave stale entries for the
            // next dispatch.
            this.activeAwaiters.clear();
        }
    }

    @Override
    public final float getDensity() {
        // Density and font scale come from the layout node this modifier is attached to.
        return ModifierUtils.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return ModifierUtils.requireLayoutNode(this).density.getFontScale();
    }

    @Override
    public final void onCancelInput() {
        cancelPointerInput();
    }

    @Override
    public final void onLostPointer() {
        cancelPointerInput();
    }

    @Override
    public final void onPointerCancel() {
        cancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long j) {
        this.lastEventTime = j;
        if (pointerEventPass == PointerEventPass.Initial) {
            this.currentChanges = pointerEvent;
        }
        if (this.job == null) {
            // The job starts lazily on the first event and again after any cancel; the launched
            // task receives this node.
            this.job = CoroutineHelpers.launch$default(getScope(), null, new PointerInputTask((byte) 7, null, this), 1);
        }
        dispatchEvent(pointerEvent, pointerEventPass);
        // After dispatch, the event is kept if any pointer is not up. An event whose changes are
        // all up, or that has no changes, clears pendingChanges.
        List list = pointerEvent.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (!AppUiUtils.isPointerUp((PointerChange) list.get(i))) {
                this.pendingChanges = pointerEvent;
                return;
            }
        }
        this.pendingChanges = null;
    }

    @Override
    public final void onPointerReset() {
        // Acts only if the held event has a pressed pointer. The outer loop finds the first
        // pressed change, the inner loop then rebuilds every change, pressed or not, and the
        // method returns, so the rebuild happens at most once.
        PointerEvent pointerEvent = this.pendingChanges;
        if (pointerEvent != null) {
            List list = pointerEvent.changes;
            int size = list.size();
            int i2 = 0;
            for (int i = 0; i < size; i++) {
                if (((PointerChange) list.get(i)).pressed) {
                    // Every change is sent again as released at its last position
                    ArrayList arrayList = new ArrayList(list.size());
                    int size2 = list.size();
                    for (; i2 < size2; i2++) {
                        PointerChange pointerInputChange = (PointerChange) list.get(i2);
                        long pointerId = pointerInputChange.id;
                        long position = pointerInputChange.position;
                        long uptimeMillis = pointerInputChange.uptime;
                        float pressure = pointerInputChange.pressure;
                        boolean pressed = pointerInputChange.pressed;
                        // Each copy keeps the old id, time, position and pressure, with false for
                        // its pressed state, and the old pressed flag is passed along as well.
                        arrayList.add(new PointerChange(pointerId, uptimeMillis, position, false, pressure, uptimeMillis, position, pressed, pressed, 1, 0L));
                    }
                    PointerEvent pointerEvent2 = new PointerEvent(arrayList, null);
                    this.currentChanges = pointerEvent2;
                    // Initial, Main and Final run in that order, so awaiters on every pass see the
                    // release before pendingChanges is cleared.
                    dispatchEvent(pointerEvent2, PointerEventPass.Initial);
                    dispatchEvent(pointerEvent2, PointerEventPass.Main);
                    dispatchEvent(pointerEvent2, PointerEventPass.Final);
                    this.pendingChanges = null;
                    return;
                }
            }
        }
    }

    /**
     * Suspends the caller on a cancellable continuation. Under the lock, an awaiter is registered
     * and the block is started at once as a coroutine on it; a cancellation handler is attached
     * afterwards. The continuation's getResult becomes the return value.
     */
    public final Object awaitPointerEvent(Function2 biAction, Continuation continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ArgChecker.intercepted(continuation));
        cancellableContinuation.initCancellability();
        PointerAwaiter pointerAwaiter = new PointerAwaiter(this, cancellableContinuation);
        synchronized (this.pendingAwaiters) {
            this.pendingAwaiters.add(pointerAwaiter);
            new SafeContinuation(ArgChecker.intercepted(ArgChecker.createCoroutine(pointerAwaiter, pointerAwaiter, biAction)), CoroutineSingletons.COROUTINE_SUSPENDED).resumeWith(Unit.INSTANCE);
        }
        cancellableContinuation.invokeOnCancellation(new ActionHandler(pointerAwaiter, (byte) 14));
        return cancellableContinuation.getResult();
    }
}
