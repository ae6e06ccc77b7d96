/*
 * Runs one of two state updates in a coroutine step, chosen by caseIndex. invoke builds a fresh
 * copy through create and calls its invokeSuspend at once, which reads statusFlow and may write
 * privacyFlow. Variant 0 adds "privacy" to a set unless the session failed; variant 1 sets a flag
 * false once the connection exited or failed.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SessionStatusContinuation extends AbstractBinding implements Function2<Object, Object, Object> {
    /**
     * 0 selects the set update; any other value runs the flag update.
     */
    public final byte caseIndex;
    public final State statusFlow;
    public final MutableState privacyFlow;

    public SessionStatusContinuation(State readableState, MutableState mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.statusFlow = readableState;
        this.privacyFlow = mutableState;
    }

    /**
     * Copies both states and the variant into a new instance bound to the given continuation; obj
     * is ignored, and any nonzero caseIndex becomes 1.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.caseIndex;
        MutableState mutableState = this.privacyFlow;
        State readableState = this.statusFlow;
        switch (b) {
            case 0:
                return new SessionStatusContinuation(readableState, mutableState, continuation, (byte) 0);
            default:
                return new SessionStatusContinuation(readableState, mutableState, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((SessionStatusContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((SessionStatusContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.privacyFlow;
        State readableState = this.statusFlow;
        switch (b) {
            case 0:
                ArgChecker.checkResult(obj);
                if (((SessionState2) readableState.getValue()) != SessionState2.FAILED) {
                    // Stores the set AppUiUtils.plus returns for the current set and "privacy"; a
                    // FAILED session leaves the state untouched.
                    mutableState.setValue(AppUiUtils.plus((Set) mutableState.getValue(), "privacy"));
                }
                return unit;
            default:
                ArgChecker.checkResult(obj);
                int i = TerminalComposablesKt.zeroValue;
                // EXITED and FAILED both set the flag to false; other states leave it as it is,
                // and this branch never sets it to true.
                if (((ProcessState) readableState.getValue()) == ProcessState.EXITED || ((ProcessState) readableState.getValue()) == ProcessState.FAILED) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}
