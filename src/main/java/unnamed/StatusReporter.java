/*
 * Hands the size of a remote session's decoded picture to the session (kind 2): frameSizeState
 * then follows what is really shown, which the view lays out and orientation follows.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

/** Decoder output size sink of a session. */
public final class StatusReporter implements Combiner {
    public final RemoteSession session;
    public final byte kind;

    public StatusReporter(RemoteSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object combine(Object width, Object height, Object aspect) {
        Pair size = new Pair(((Number) width).intValue(), ((Number) height).intValue());
        if (((Number) width).intValue() > 0 && ((Number) height).intValue() > 0 && !size.equals(session.frameSizeState.getValue())) {
            session.frameSizeState.setValue(size);
        }
        return Unit.INSTANCE;
    }
}
