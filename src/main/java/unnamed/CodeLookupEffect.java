/*
 * Effect keyed on the host code whose row should take the focus (set after a host left the list,
 * when the focus must not stay on a row that is gone): moves the focus to that row's target, or
 * to the keypad when the code has no row, and clears the request.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Focus request by host code. */
public final class CodeLookupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState focusCode;
    public final Map targets;
    public final FocusTarget fallback;
    public final int id;

    public CodeLookupEffect(MutableState focusCode, Map targets, FocusTarget fallback, Continuation completion, int id) {
        super(2, completion);
        this.focusCode = focusCode;
        this.targets = targets;
        this.fallback = fallback;
        this.id = id;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CodeLookupEffect(focusCode, targets, fallback, (Continuation) completion, id);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CodeLookupEffect) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String code = (String) focusCode.getValue();
        if (code == null) {
            return Unit.INSTANCE;
        }
        FocusTarget target = (FocusTarget) targets.get(code);
        (target != null ? target : fallback).requestFocus();
        focusCode.setValue(null);
        return Unit.INSTANCE;
    }
}
