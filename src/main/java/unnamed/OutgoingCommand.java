/*
 * A batch of input events for the host (kind 0): {"cmd":"input","sid","events":[...]}, the events
 * in the order they happened.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Input command. */
public final class OutgoingCommand implements Transform {
    public final JSONArray events;
    public final byte kind;

    public OutgoingCommand(JSONArray events, byte kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object sid) {
        try {
            return new JSONObject().put("cmd", "input").put("sid", ((Number) sid).intValue()).put("events", events);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
