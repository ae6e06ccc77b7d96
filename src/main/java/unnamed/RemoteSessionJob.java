/*
 * The two jobs CylenorApp.connect starts on a new session's scope. Kind 0 follows the relay's
 * host-online announcements: when this session's host comes online, a connection loop waiting
 * after hostOffline is woken at once (FilterListener kind 0). Kind 1 keeps the session's layoutState
 * on the user's custom key shortcuts (shortcuts.json) for the host's platform, as the hello or the
 * saved host record tells it (FilterListener kind 1).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Session-scoped watcher. */
public final class RemoteSessionJob extends FlowWatchJob {
    public final RemoteSession session;
    public final byte kind;

    public RemoteSessionJob(RemoteSession session, Continuation completion, byte kind) {
        super(completion);
        this.session = session;
        this.kind = kind;
    }

    @Override
    protected final FlowWatchJob copy(Continuation completion) {
        return new RemoteSessionJob(session, completion, kind);
    }

    @Override
    protected final Flow source() {
        if (kind == 0) {
            return session.transport.hostOnline;
        }
        Flow shortcuts = session.app.sessionStore.state;
        Function4 pick = (Function4<Object, Object, Object, Object, Object>) (saved, platformName, hello, continuation) -> {
            Object list = saved instanceof Map ? ((Map) saved).get(session.resolvePlatform().id) : null;
            return list instanceof List ? new ArrayList<Object>((List) list) : new ArrayList<Object>();
        };
        return FlowKt.distinctUntilChanged(FlowKt.combine(shortcuts, session.platformState, session.helloState, pick));
    }

    @Override
    protected final FlowCollector collector() {
        return new FilterListener(session, kind);
    }
}
