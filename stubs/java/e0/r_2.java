package e0;

import android.app.Notification;

/**
 * Stand-in for androidx.core.app.NotificationCompat.DecoratedCustomViewStyle under its short
 * name e0.r_2: the notification keeps the system decoration around its custom view.
 * compat.CustomViewStyle is an alias.
 */
public class r_2 {
    void apply(Notification.Builder builder) {
        builder.setStyle(new Notification.DecoratedCustomViewStyle());
    }
}
