/*
 * Builds the connect request a terminal sends through Native.ctlCall. It has the shape of a
 * session's connect (ControlMessageJson) with "terminal" set: the host's 6-digit code, the resume
 * token of an earlier connection, the host key pinned on first contact and the code the user typed
 * for a host that asks for one. A terminal wants no stream, no sound and full input.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Terminal requests. */
public final class ControlRequests {
    private ControlRequests() {
    }

    /** defaults is the callers' mask of arguments left at their default; every argument is taken as given. */
    public static JSONObject buildConnect(String host, String token, VideoConfig config, String hostKey, String code,
                                          boolean stream, boolean audio, boolean viewOnly, int defaults) {
        try {
            return ControlMessageJson.connect(host, true, token, config != null ? config.toJson() : null, hostKey, code, stream, audio, viewOnly);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
