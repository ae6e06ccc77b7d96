// Stand-in for androidx.core.app.NotificationCompat.Builder: collects a notification's fields and builds the platform Notification.
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;

public final class NotificationBuilder {
    static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    /** The notification's template: icon, flags and the like are set on it directly. */
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String channelId;
    /** A big-text style (bigText) or null. */
    public ModifierChain style;

    public NotificationBuilder(Context context) {
        this.context = context;
        notification.when = System.currentTimeMillis();
    }

    /** Cuts overly long text to the length notifications keep. */
    public static CharSequence text(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public NotificationBuilder setStyle(ModifierChain style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setDeleteIntent(notification.deleteIntent)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (notification.icon != 0) {
            builder.setSmallIcon(notification.icon, notification.iconLevel);
        }
        for (NotificationAction action : actions) {
            Icon icon = action.icon == 0 ? null : Icon.createWithResource(context, action.icon);
            builder.addAction(new Notification.Action.Builder(icon, action.title, action.actionIntent).build());
        }
        if (style != null && style.bigText != null) {
            new Notification.BigTextStyle(builder).bigText(style.bigText);
        }
        return builder.build();
    }
}
