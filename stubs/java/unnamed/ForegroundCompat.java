// Stand-in for androidx.core.app.ServiceCompat.startForeground: puts the sharing service in the foreground as a media-projection service.
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

public final class ForegroundCompat {
    /** The id of the sharing notification. */
    public static final int NOTIFICATION_ID = 1;

    private ForegroundCompat() {
    }

    public static void start(Service service, Notification notification) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            service.startForeground(NOTIFICATION_ID, notification);
        }
    }
}
