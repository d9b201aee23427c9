/*
 * Builds a notification on the chat ai channel whose tap opens SplashActivity, but does not post
 * it. The constructor first calls NotificationChannelHelper.createNotificationChannel2. It then
 * fills a NotificationBuilder with the sound and vibration defaults, a custom vibration pattern,
 * the app icon, and the invite success title and text. The result is stored in notification for
 * other code to post.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solvalor.ai.chat.bot.aichat.screen.SplashActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import compat.NotificationBuilder;

import app.startup.NotificationChannelHelper;

public final class ChatNotification {
    public static ChatNotification instance;

    public Context context;

    public Notification notification;

    public ChatNotification(Context context) {
        this.context = context;
        NotificationChannelHelper.createNotificationChannel2(context);

        Intent vieworderintent = new Intent(this.context, SplashActivity.class);
        // Uses request code 0 with FLAG_IMMUTABLE; the intent carries no extras.
        PendingIntent piVieWirderintent = PendingIntent.getActivity(this.context, 0, vieworderintent, PendingIntent.FLAG_IMMUTABLE);
        // Configure the notification
        NotificationBuilder builder = new NotificationBuilder(this.context, "chat ai");

        builder.notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        builder.priority = 0;
        // Once built, this explicit pattern is part of the notification alongside the default
        // vibration flag.
        builder.notification.vibrate = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
        builder.setFlag(16, true);
        builder.contentIntent = piVieWirderintent;
        builder.notification.icon = R.drawable.ic_app_transparent;
        builder.setContentTitle(context.getString(R.string.invite_success));
        builder.setContentText(context.getString(R.string.invite_success_mess));

        notification = builder.build();
    }

}
