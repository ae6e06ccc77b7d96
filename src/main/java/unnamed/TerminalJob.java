/*
 * One of the two coroutines a terminal session runs on its scope while it lives. Kind 0 listens
 * for the relay announcing hosts that came online and wakes the session's connect loop when it is
 * this session's host (the loop waits up to a minute after hostOffline). Kind 1 follows the font
 * size and hands every new size to the page (setFontSize only stores it).
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Listener of a terminal session: host online or font size. */
public final class TerminalJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TerminalSession session;
    public final byte kind;
    /** Resume point of invokeSuspend: 0 before collecting, 1 once the collection returned. */
    public int step;

    public TerminalJob(TerminalSession session, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TerminalJob(session, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TerminalJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(result);
                step = 1;
                Flow flow = kind == 0 ? session.connection.hostOnline : session.fontSize;
                Object collected = flow.collect(new Listener(session, kind), this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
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

    /** Wakes the session for a matching host id (kind 0) or passes a font size to the page (kind 1). */
    public static final class Listener implements FlowCollector {
        public final TerminalSession session;
        public final byte kind;

        public Listener(TerminalSession session, byte kind) {
            this.session = session;
            this.kind = kind;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            if (session.closed) {
                return Unit.INSTANCE;
            }
            if (kind != 0) {
                session.getWebView().callJs("font", value);
            } else if (session.hostId.equals(value)) {
                session.wake();
            }
            return Unit.INSTANCE;
        }
    }
}
