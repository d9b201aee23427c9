package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import e0.v_2;

/**
 * Stand-in for androidx.core.app.NotificationManagerCompat under the short name notification.NotificationHelper the
 * compiled code uses; an alias of e0.v_2 (notificationManager is the platform manager,
 * post = notify).
 */
public class NotificationHelper extends v_2 {
    public final NotificationManager notificationManager = mNotificationManager;

    public NotificationHelper(Context context) {
        super(context);
    }

    public final void post(int id, Notification notification) {
        b(id, notification);
    }
}
