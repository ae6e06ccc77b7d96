package unnamed;

import android.os.Build;

/**
 * Guard placed before the notification-channel calls of API 26: the callers reach them only on
 * API 26 or newer, and prepare checks that this holds before a channel or channel builder is made.
 */
public final class ChannelSupport {
    private ChannelSupport() {
    }

    public static void prepare() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new IllegalStateException("notification channels need API 26, this is " + Build.VERSION.SDK_INT);
        }
    }
}
