/*
 * Builds the connect request a remote session sends through Native.ctlCall: the host to reach
 * (its 6-digit code), the resume token of an earlier session (so the host lets this controller
 * back in), the host key pinned on first contact, the code the user typed for a host that asks for
 * one, whether sound should start with the stream, what this device can decode, view-only, and the
 * first stream settings.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Session requests. */
public final class ControlMessageJson {
    private ControlMessageJson() {
    }

    /** defaults is the callers' mask of arguments left at their default; every argument is taken as given. */
    public static JSONObject buildConnectRequest(String host, String token, TerminalConfig config, String hostKey, String code,
                                                 boolean stream, List capabilities, boolean viewOnly, int defaults) {
        try {
            return connect(host, false, token, config != null ? config.toJson() : null, hostKey, code, stream, stream, viewOnly)
                    .put("capabilities", capabilities != null ? new JSONArray(capabilities) : new JSONArray());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The connect request that sessions and terminals share. */
    static JSONObject connect(String host, boolean terminal, String token, JSONObject config, String hostKey, String code,
                              boolean stream, boolean audio, boolean viewOnly) {
        try {
            JSONObject request = new JSONObject().put("cmd", "connect").put("host", host).put("terminal", terminal)
                    .put("viewOnly", viewOnly).put("stream", stream).put("audio", audio);
            if (token != null && !token.isEmpty()) {
                request.put("token", token);
            }
            if (hostKey != null && !hostKey.isEmpty()) {
                request.put("hostKey", hostKey);
            }
            if (code != null && !code.isEmpty()) {
                request.put("code", code);
            }
            if (config != null) {
                request.put("config", config);
            }
            return request;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
