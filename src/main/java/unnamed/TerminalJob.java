/*
 * One of the two coroutines a terminal session runs on its scope while it lives. Kind 0 listens
 * for the relay announcing hosts that came online and wakes the session's connect loop when it is
 * this session's host (the loop waits up to a minute after hostOffline). Kind 1 follows the font
 * size and hands every new size to the page (setFontSize only stores it).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Listener of a terminal session: host online or font size. */
public final class TerminalJob extends FlowWatchJob {
    public final TerminalSession session;
    public final byte kind;

    public TerminalJob(TerminalSession session, Continuation completion, byte kind) {
        super(completion);
        this.session = session;
        this.kind = kind;
    }

    @Override
    protected FlowWatchJob copy(Continuation completion) {
        return new TerminalJob(session, completion, kind);
    }

    @Override
    protected Flow source() {
        return kind == 0 ? session.connection.hostOnline : session.fontSize;
    }

    @Override
    protected FlowCollector collector() {
        return new Listener(session, kind);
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
