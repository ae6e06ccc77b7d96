/*
 * Effect of the terminal screen, run when the keyboard-shown flag or the connection changes: the
 * soft keyboard is open exactly while it is asked for and the terminal is connected.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Soft keyboard follows the keyboard-shown flag. */
public final class KeyboardSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean connected;
    public final SessionState session;
    public final MutableState keyboardShown;

    public KeyboardSyncEffect(boolean connected, SessionState session, MutableState keyboardShown, Continuation completion) {
        super(2, completion);
        this.connected = connected;
        this.session = session;
        this.keyboardShown = keyboardShown;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new KeyboardSyncEffect(connected, session, keyboardShown, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((KeyboardSyncEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        session.showKeyboard(connected && (Boolean) keyboardShown.getValue());
        return Unit.INSTANCE;
    }
}
