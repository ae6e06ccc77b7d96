/*
 * Install-session settings of API 31 and later: an update of this app by itself is installed
 * without asking the user again when the system allows it.
 */
package unnamed;

import android.content.pm.PackageInstaller;

/** PackageInstaller session settings for API 31+. */
public final class SessionCompat {
    private SessionCompat() {
    }

    public static void configure(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
