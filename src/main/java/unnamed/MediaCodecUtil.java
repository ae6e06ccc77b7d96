package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import app.cylenor.android.host.InputService;

import org.json.JSONObject;

/**
 * Static helpers of the sharing side (host service and its callers); sections of other layers
 * may follow at the end.
 */
public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    // ---- app: host helpers ----

    /**
     * Whether controllers can drive this device: the accessibility InputService is connected, or
     * the user has it switched on in the accessibility settings.
     */
    public static boolean isInputEnabled(Context context) {
        if (InputService.instance != null) {
            return true;
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName service = new ComponentName(context, InputService.class);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String entry : splitter) {
            ComponentName name = ComponentName.unflattenFromString(entry);
            if (service.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** The full size of the default display in pixels, in its current rotation, bars included. */
    public static Point screenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = wm.getMaximumWindowMetrics().getBounds();
            return new Point(bounds.width(), bounds.height());
        }
        Point size = new Point();
        Display display = wm.getDefaultDisplay();
        display.getRealSize(size);
        return size;
    }

    /** The error object {kind, detail} of a native reply or event; a missing one counts as a lost server. */
    public static ErrorInfo parseError(JSONObject error) {
        if (error == null) {
            return new ErrorInfo(62, "serverLost", null);
        }
        String kind = error.optString("kind");
        if (kind.isEmpty()) {
            kind = "failed";
        }
        String detail = error.isNull("detail") ? null : error.optString("detail");
        return detail == null ? new ErrorInfo(62, kind, null) : new ErrorInfo(60, kind, detail);
    }

    // ---- other layers: append below ----
}
