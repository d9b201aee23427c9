/*
 * Shows and clears a shortcut notification with id 121, whose custom layout has three tap targets.
 * showShortcut first removes any existing shortcut through clearShortcut. It then creates the
 * low-importance channel on API 26 and later, and builds one PendingIntent for each target. The
 * notification is posted only if POST_NOTIFICATIONS is granted. Both methods log an analytics
 * event, and a denied permission logs its own event instead of posting.
 */
package app.notify;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.RemoteViews;

import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.capture.CaptureActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import compat.CustomViewStyle;
import compat.NotificationBuilder;
import compat.NotificationSender;

import permissions.Permissions;

import analytics.Analytics;

public final class ShortcutHelper {

    /**
     * Clear shortcut
     */
    public static void clearShortcut() {
        Analytics.logEvent("shortcut_clear");
        Context context = ChatbotApplication.appContext;
        // Uses id 121, the same id showShortcut posts with, so the two must change together.
        new NotificationSender(context).notificationManager.cancel(null, 121);
    }

    /**
     * Show shortcut
     */
    public void showShortcut(Activity activity) {
        // Clearing first means that when the permission is now missing, any earlier shortcut is
        // removed and none is shown.
        clearShortcut();
        Analytics.logEvent("shortcut_show");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            // The channel id must match the one given to NotificationBuilder below, or the
            // notification would target a channel that was never created here.
            NotificationChannel notificationChannel = new NotificationChannel("short cut msc", "short cut mscname", importance);

            NotificationManager manager = activity.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);

        }


        Intent scannerIntent = new Intent(activity, CaptureActivity.class);
        scannerIntent.putExtra("scanner_action", 1);
        // Request codes 1, 2 and 3 keep the three PendingIntents apart, because intents that
        // differ only in their extras would otherwise match. FLAG_CANCEL_CURRENT replaces any
        // earlier intent that has the same code.
        PendingIntent pendingImgTask = PendingIntent.getActivity(activity, 1, scannerIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

        Intent scannerQrIntent = new Intent(activity, CaptureActivity.class);
        scannerQrIntent.putExtra("scanner_action", 2);
        PendingIntent pendingQrTask = PendingIntent.getActivity(activity, 2, scannerQrIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

        Intent chatIntent = new Intent(activity, ChatActivity.class);
        chatIntent.putExtra("KEY_ACTION", 1);
        PendingIntent pendingChatTask = PendingIntent.getActivity(activity, 3, chatIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

        RemoteViews contentView = new RemoteViews(activity.getPackageName(), R.layout.notify_short_cut);


        // The scan icon opens the capture screen with scanner_action 2, the translate image opens
        // it with scanner_action 1, and the root opens ChatActivity with KEY_ACTION 1.
        contentView.setOnClickPendingIntent(R.id.icScane, pendingQrTask);
        contentView.setOnClickPendingIntent(R.id.imvTranslate, pendingImgTask);
        contentView.setOnClickPendingIntent(R.id.root, pendingChatTask);

        NotificationBuilder builder = new NotificationBuilder(activity, "short cut msc");
        builder.notification.icon = R.drawable.ic_brain_vector;
        builder.notification.contentView = contentView;

        builder.setFlag(16, false);
        builder.setFlag(2, true);
        builder.setSound(null);
        builder.setStyle(new CustomViewStyle());
        builder.priority = Notification.PRIORITY_LOW;

        NotificationSender notificationManagerCompat = new NotificationSender(activity);
        // The permission is checked only after everything has been built; if it is denied, nothing
        // is posted.
        if (Permissions.checkSelf(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            Analytics.logEvent("shortcut_show_no_permission");
            return;
        }
        notificationManagerCompat.post(121, builder.build());
    }
}
