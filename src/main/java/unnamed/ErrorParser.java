/*
 * Reads the relay's error objects {"kind": string, "detail": string?} into ErrorInfo. A missing
 * object counts as a lost relay connection, a missing kind as "failed".
 */
package unnamed;

import org.json.JSONObject;

/** Error object parser. */
public final class ErrorParser {
    private ErrorParser() {
    }

    /** The "err" object of a ctlCall reply. */
    public static ErrorInfo fromJson(JSONObject error) {
        if (error == null) {
            return new ErrorInfo(62, "serverLost", null);
        }
        String kind = error.optString("kind");
        if (kind.trim().isEmpty()) {
            kind = "failed";
        }
        String detail = error.isNull("detail") ? null : error.optString("detail");
        return new ErrorInfo(detail == null ? 62 : 60, kind, detail);
    }

    /** The "reason" of a closed message; a session closed without a reason simply ended. */
    public static ErrorInfo parse(JSONObject reason) {
        return reason == null ? new ErrorInfo(62, "sessionEnded", null) : fromJson(reason);
    }
}
