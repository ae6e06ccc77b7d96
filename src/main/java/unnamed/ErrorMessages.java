/*
 * User-facing text for an ErrorInfo, by its kind. Kinds the app knows get their own sentence; any
 * other kind shows the relay's detail (or the kind itself when there is none). A failure the app
 * made up itself ("failed") adds its detail after the sentence.
 */
package unnamed;

import android.content.Context;

import app.cylenor.android.R;

/** Error texts. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String describe(Context context, ErrorInfo error) {
        if (error == null) {
            return null;
        }
        String detail = error.detail == null || error.detail.trim().isEmpty() ? null : error.detail;
        switch (error.kind) {
            case "serverLost":
                return context.getString(R.string.error_server_lost);
            case "notConnected":
                return context.getString(R.string.error_not_connected);
            case "serverTimeout":
                return context.getString(R.string.error_server_timeout);
            case "kicked":
                return context.getString(R.string.error_kicked);
            case "codeChanged":
                return context.getString(R.string.error_code_changed);
            case "hostOffline":
                return context.getString(R.string.error_host_offline);
            case "incompatible":
                return context.getString(R.string.error_incompatible);
            case "certMismatch":
                return context.getString(R.string.error_cert_mismatch);
            case "sessionEnded":
                return context.getString(R.string.error_session_ended);
            case "failed": {
                String text = context.getString(R.string.error_failed);
                return detail == null ? text : text + " (" + detail + ")";
            }
            default:
                return context.getString(R.string.error_other, detail != null ? detail : error.kind);
        }
    }
}
