/*
 * Effect of the terminal screen, run when the soft keyboard appears or goes away: when the user
 * closed it (it was visible and no longer is), the keyboard-shown flag follows, so the toggle on
 * the key bar shows the right state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Keyboard-shown flag follows a keyboard the user closed. */
public final class ImeVisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean imeVisible;
    public final MutableState imeWasVisible;
    public final MutableState keyboardShown;

    public ImeVisibilityEffect(boolean imeVisible, MutableState imeWasVisible, MutableState keyboardShown, Continuation completion) {
        super(2, completion);
        this.imeVisible = imeVisible;
        this.imeWasVisible = imeWasVisible;
        this.keyboardShown = keyboardShown;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImeVisibilityEffect(imeVisible, imeWasVisible, keyboardShown, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImeVisibilityEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!imeVisible && (Boolean) imeWasVisible.getValue()) {
            keyboardShown.setValue(Boolean.FALSE);
        }
        imeWasVisible.setValue(imeVisible);
        return Unit.INSTANCE;
    }
}
