/*
 * Builds the terminalAck request: the byte offset of the terminal's output the page has taken in.
 * The host keeps output after that offset for a resume. Kind 0 is the running acknowledgement of
 * TerminalOutputTask; kind 1 is sent after a crashed page was replaced.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** terminalAck request, given the session id. */
public final class AckMessage implements Transform {
    public final int term;
    public final long offset;
    public final byte kind;

    public AckMessage(int term, long offset, byte kind) {
        this.term = term;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object sid) {
        try {
            return new JSONObject().put("cmd", "terminalAck").put("sid", ((Number) sid).intValue())
                    .put("term", term).put("offset", offset);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
