/*
 * Registers a high-importance notification channel with id "chat ai" and name "chat ainame", but
 * only on API 26 and later, where channels exist. Creating it again with the same id does not add
 * a second channel.
 */
package app.startup;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationChannelHelper {
    public static void createNotificationChannel2(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(
                    "chat ai",
                    "chat ainame",
                    NotificationManager.IMPORTANCE_HIGH
            );
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
