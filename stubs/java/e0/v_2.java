package e0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for androidx.core.app.NotificationManagerCompat under its short name e0.v_2: posts
 * notifications through the platform manager (mNotificationManager); b = notify. The names
 * e0.NotificationManagerCompat, compat.NotificationSender, compat.NotificationHelper and
 * notification.NotificationHelper are aliases.
 */
public class v_2 {
    public final NotificationManager mNotificationManager;

    public v_2(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void b(int id, Notification notification) {
        mNotificationManager.notify(null, id, notification);
    }
}
