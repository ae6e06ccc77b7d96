/*
 * Pointer input of a key on the terminal's key bar. A finger going down on the key marks it
 * pressed (it lights up), ticks, and presses the key once. A repeating key (arrows, PgUp, PgDn)
 * then presses again every 50 ms after a 400 ms hold, until the last finger is lifted, which
 * marks it released. The click action is read from its state at each press, so a recomposed key
 * uses its latest action.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/** Press handling of a key bar key. */
public final class KeyPressHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long REPEAT_DELAY_MS = 400L;
    public static final long REPEAT_INTERVAL_MS = 50L;

    public final boolean repeat;
    public final CoroutineScope scope;
    public final View view;
    public final MutableState pressed;
    public final State onClick;
    /** The pointer input node this handler runs on (the receiver). */
    public PointerInputNode node;
    public int step;

    public KeyPressHandler(boolean repeat, CoroutineScope scope, View view, MutableState pressed, State onClick, Continuation completion) {
        super(2, completion);
        this.repeat = repeat;
        this.scope = scope;
        this.view = view;
        this.pressed = pressed;
        this.onClick = onClick;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        KeyPressHandler handler = new KeyPressHandler(repeat, scope, view, pressed, onClick, completion);
        handler.node = (PointerInputNode) value;
        return handler;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((KeyPressHandler) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(result);
                step = 1;
                Object done = node.awaitPointerEvent(new PressLoop(this, null), this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Presses the key once: haptic tick, then its current click action. */
    public final void click() {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        ((Function0) onClick.getValue()).invoke();
    }

    /** Reads the key's pointer events for as long as the key is on screen. */
    public static final class PressLoop extends SuspendLambda implements Function2<Object, Object, Object> {
        public final KeyPressHandler key;
        public PointerAwaiter events;
        public Job repeater;
        public int step;

        public PressLoop(KeyPressHandler key, Continuation completion) {
            super(2, completion);
            this.key = key;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            PressLoop loop = new PressLoop(key, completion);
            loop.events = (PointerAwaiter) value;
            return loop;
        }

        @Override
        public final Object invoke(Object receiver, Object completion) {
            return ((PressLoop) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            if (step == 1) {
                ResultKt.throwOnFailure(result);
                handle((PointerEvent) result);
            } else {
                ResultKt.throwOnFailure(result);
            }
            while (true) {
                step = 1;
                Object next = events.awaitPointerEvent(PointerEventPass.Main, this);
                if (next == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return next;
                }
                handle((PointerEvent) next);
            }
        }

        private void handle(PointerEvent event) {
            List changes = event.changes;
            boolean down = false;
            boolean anyPressed = false;
            for (Object item : changes) {
                PointerChange change = (PointerChange) item;
                down |= change.pressed && !change.previousPressed;
                anyPressed |= change.pressed;
            }
            boolean wasPressed = (Boolean) key.pressed.getValue();
            if (down && !wasPressed) {
                key.pressed.setValue(Boolean.TRUE);
                key.click();
                if (key.repeat) {
                    repeater = BuildersKt.launch(key.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Repeater(key, null));
                }
            } else if (!anyPressed && wasPressed) {
                key.pressed.setValue(Boolean.FALSE);
                Job job = repeater;
                repeater = null;
                if (job != null) {
                    job.cancel(null);
                }
            }
        }
    }

    /** Presses a held repeating key again and again. */
    public static final class Repeater extends SuspendLambda implements Function2<Object, Object, Object> {
        public final KeyPressHandler key;
        public int step;

        public Repeater(KeyPressHandler key, Continuation completion) {
            super(2, completion);
            this.key = key;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new Repeater(key, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((Repeater) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (step == 0) {
                step = 1;
                Object waited = DelayKt.delay(REPEAT_DELAY_MS, this);
                if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return waited;
                }
            }
            while ((Boolean) key.pressed.getValue()) {
                key.click();
                Object waited = DelayKt.delay(REPEAT_INTERVAL_MS, this);
                if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return waited;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
