/*
 * Hands a terminalOutput message to the page on the main thread. The byte count moves the resume
 * offset, and every 64 KiB the host is told how far the page got, so it need not keep more for a
 * resume. Output of an earlier attempt is dropped.
 */
package unnamed;

import kotlin.Unit;

/** Output of a terminal. */
public final class TerminalOutputTask implements ValueSupplier {
    public static final long ACK_STEP = 65536L;

    public final TerminalSession session;
    public final int term;
    public final String data;
    public final long bytes;

    public TerminalOutputTask(TerminalSession session, int term, String data, long bytes) {
        this.session = session;
        this.term = term;
        this.data = data;
        this.bytes = bytes;
    }

    @Override
    public final Object getValue() {
        TerminalSession session = this.session;
        if (term != session.attempt || data == null) {
            return Unit.INSTANCE;
        }
        long before = session.resumeOffset;
        long after = before + Math.max(0L, bytes);
        session.resumeOffset = after;
        session.getWebView().callJs("output", term, data);
        if (before / ACK_STEP != after / ACK_STEP) {
            session.sendCommand(new AckMessage(term, after, (byte) 0));
        }
        return Unit.INSTANCE;
    }
}
