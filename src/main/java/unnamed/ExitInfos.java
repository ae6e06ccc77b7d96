/*
 * The system's records of how this app's processes ended (API 30 and later), newest first as the
 * system gives them; all of them, for any pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/** Access to ApplicationExitInfo. */
public final class ExitInfos {
    private ExitInfos() {
    }

    public static List<ApplicationExitInfo> historicalExits(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
