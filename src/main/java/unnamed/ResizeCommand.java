/*
 * Builds the terminalResize request for a terminal. Kind 0 sends the grid as measured. Kind 1 is
 * sent once before it when a new page replaced a crashed one: one row less, so that the following
 * real size is a change and full-screen programs on the host redraw for the empty page.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** terminalResize request, given the session id. */
public final class ResizeCommand implements Transform {
    public final int term;
    public final int cols;
    public final int rows;
    public final byte kind;

    public ResizeCommand(int term, int cols, int rows, byte kind) {
        this.term = term;
        this.cols = cols;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object sid) {
        int sentRows = kind == 1 ? Math.max(1, rows - 1) : rows;
        try {
            return new JSONObject().put("cmd", "terminalResize").put("sid", ((Number) sid).intValue())
                    .put("term", term).put("cols", cols).put("rows", sentRows);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
