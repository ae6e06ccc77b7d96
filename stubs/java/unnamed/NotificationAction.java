// Stand-in for androidx.core.app.NotificationCompat.Action: a titled button that sends a PendingIntent.
package unnamed;

import android.app.PendingIntent;

public final class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(CharSequence title, PendingIntent actionIntent) {
        this.icon = 0;
        this.title = NotificationBuilder.text(title);
        this.actionIntent = actionIntent;
    }
}
