/*
 * Builds the terminalOpen request for one attempt of a TerminalSession: the terminal number, the
 * grid, and when an earlier terminal may be resumed its token and the byte offset the page has
 * shown, so the host can carry on from there instead of starting a new shell.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** terminalOpen request, given the session id. */
public final class OpenCommand implements Transform {
    public final int term;
    public final int cols;
    public final int rows;
    public final String token;
    public final TerminalSession session;

    public OpenCommand(int term, int cols, int rows, String token, TerminalSession session) {
        this.term = term;
        this.cols = cols;
        this.rows = rows;
        this.token = token;
        this.session = session;
    }

    @Override
    public final Object transform(Object sid) {
        try {
            JSONObject request = new JSONObject().put("cmd", "terminalOpen").put("sid", ((Number) sid).intValue())
                    .put("term", term).put("cols", cols).put("rows", rows);
            if (token != null) {
                request.put("token", token).put("offset", session.resumeOffset);
            }
            return request;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
