/*
 * Handles Firebase Cloud Messaging traffic: e stores each new token under FCM_TOKEN, and d
 * dispatches incoming messages on their type value. A push_widget1 message picks a notification
 * action from the current hour. It shows that action through ContextSession only if the daily
 * preferences allow it and the device is not in use, and the sleep action also needs an hour
 * without the device being opened. A share_success message records its data as an invite token and
 * unlocks the gift once three tokens are stored. It then posts ChatNotification's notification if
 * POST_NOTIFICATIONS is granted.
 */
package com.solvalor.ai.chat.bot.aichat.service;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.NonNull;

import analytics.Analytics;

import com.google.firebase.messaging.FirebaseMessagingService;

import e0.v_2;

import java.text.SimpleDateFormat;
import java.util.Date;

import features.FeatureGate;

import app.notify.ChatNotification;
import app.notify.ContextSession;
import app.startup.Prefs;

import t.g_2;

import yc.a0_2;

import f0.a_2;

public class FcmService extends FirebaseMessagingService {
    /**
     * One hour in milliseconds: 1000 × 60 × 60 = 3,600,000.
     */
    public long reminderIntervalMillis = 1000 * 60 * 60;

    @Override
    public void e(String token) {
        Prefs.putString("FCM_TOKEN", token);
    }

    @Override
    public void d(a0_2 remoteMessage) {
        // Messages with no type or an empty type are ignored before any logging.
        final String type = (String) ((g_2) remoteMessage.d1()).getOrDefault("type", null);
        if (type == null || type.isEmpty()) {
            return;
        }
        Analytics.logEvent("receiver_fcm_" + type);
        Log.i("FcmService", "onMessageReceived: " + type);
        Analytics.logEvent("message_receiver_:" + type);
        switch (type) {
            case "push_widget1": {
                // Empty when the current hour falls outside every mapped range, for example at 10
                // or 15.
                String typeNotify = getRepeatActionForHour();
                if (typeNotify.isEmpty()) {
                    Log.i("FcmService", "typeNotify.isEmpty ");
                    Analytics.logEvent("widget_check_type_empty");
                    break;
                }
                if (typeNotify.equals("ACTION_NOTIFICATION_REPEAT_SLEEP")) {
                    boolean isSleepWidgetShow = Prefs.getBoolean("show_sleep_widget", true);
                    if (!isSleepWidgetShow) {
                        return;
                    }
                }
                // The key is the day string followed by the action name, so each action has its
                // own flag per day, read as true when it was never written.
                String currentDay = formatDate("dd_MM_yyyy");
                boolean canShow = Prefs.getBoolean(currentDay + typeNotify, true);
                boolean canShowByDaily = Prefs.getBoolean("KEY_show_widget_daily", true);
                Log.i("FcmService", "currentDay+typeNotify " + (currentDay + typeNotify));
                Log.i("FcmService", "handleWidget: canShow " + canShow + " | " + canShowByDaily);
                Analytics.logEvent("widget_check_daily_show_" + canShowByDaily);
                if (!canShow || !canShowByDaily) {
                    return;
                }
                PowerManager powerManager = getSystemService(PowerManager.class);
                KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
                // This works out to "screen interactive and keyguard not locked", meaning the user
                // is on the device; the open time is then recorded and nothing is shown.
                if (powerManager.isInteractive() && (!powerManager.isInteractive() || !keyguardManager.isKeyguardLocked())) {
                    Log.i("FcmService", "device dang mo, luu thoi gian mo moi nhat");
                    Prefs.putString("KEY_latest_time_open_device", System.currentTimeMillis() + "");
                    return;
                }
                if (typeNotify.equals("ACTION_NOTIFICATION_REPEAT_SLEEP")) {
                    long currentTime = System.currentTimeMillis();
                    // If no open time was ever stored, the default is now, so the difference is
                    // about 0 and the sleep notification is skipped. A last open 90 minutes ago
                    // gives 5,400,000 ms, which is at least 3,600,000, so it shows.
                    long timeDifference = currentTime - Long.parseLong(Prefs.getString("KEY_latest_time_open_device", System.currentTimeMillis() + ""));
                    Log.i("FcmService", "device da tat, va sleep mode : " + timeDifference + " | " + reminderIntervalMillis);
                    if (timeDifference < reminderIntervalMillis) {
                        return;
                    }
                }
                ContextSession contextSession = new ContextSession(typeNotify, FcmService.this);
                contextSession.showNotification();
                Log.i("FcmService", "handleWidget: showed " + typeNotify);
                Analytics.logEvent("widget_showed");
            }
            break;
            case "share_success": {
                final String data = (String) ((g_2) remoteMessage.d1()).getOrDefault("data", null);
                if (data != null) {
                    Analytics.logEvent("gift_invite_success");
                    addInviteToken(data);
                    // The shared instance is created lazily on first use with this service as its
                    // context.
                    if (ChatNotification.instance == null) {
                        ChatNotification.instance = new ChatNotification(FcmService.this);
                    }
                    ChatNotification chatNotification = ChatNotification.instance;
                    Context context = chatNotification.context;
                    v_2 notificationManager = new v_2(context);
                    // Only notify when the notification permission is granted
                    if (a_2.a(chatNotification.context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        return;
                    }
                    notificationManager.b(1, chatNotification.notification);
                }
            }
            break;
        }
    }

    @NonNull
    public static String formatDate(String dateFormat) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    @NonNull
    public static String getRepeatActionForHour() {
        String typeNotify = "";
        // "HH" always yields 00 to 23, so parseInt cannot fail here; for example 07 maps to
        // MORNING and 03 to SLEEP, while 0, 10, 14–16 and 20 get no action.
        int hour = Integer.parseInt(formatDate("HH"));
        // Map the current hour to a notification action; hours outside these ranges get none.
        if (6 <= hour && hour <= 9) {
            typeNotify = "ACTION_NOTIFICATION_REPEAT_MORNING";
        } else if (11 <= hour && hour <= 13) {
            typeNotify = "ACTION_NOTIFICATION_REPEAT_NOON";
        } else if (17 <= hour && hour <= 19) {
            typeNotify = "ACTION_NOTIFICATION_REPEAT_AFTERNOON";
        } else if (21 <= hour && hour <= 23) {
            typeNotify = "ACTION_NOTIFICATION_REPEAT_EVENING";
        } else if (1 <= hour && hour <= 5) {
            typeNotify = "ACTION_NOTIFICATION_REPEAT_SLEEP";
        }
        return typeNotify;
    }

    /**
     * Three slots, invite_token_at_0 to invite_token_at_2, are scanned in order. A token already
     * present marks isUpdated and changes nothing, otherwise the first empty slot takes it. When
     * all three slots already hold other tokens, the new one is not stored.
     */
    private static void addInviteToken(String token) {
        boolean isUpdated = false;
        for (int i = 0; i < 3; i++) {
            String key = "invite_token_at_" + i;
            String oldToken = Prefs.getString(key, "");
            if (oldToken.equals(token)) {
                isUpdated = true;
                break;
            }
            Log.i("gsdgd", "addInviteToken: " + key + " : " + oldToken);
            if (oldToken.isEmpty()) {
                Prefs.putString(key, token);
                break;
            }
        }
        // Count the stored tokens only when this token was not stored before
        if (!isUpdated) {
            int tokenSize = 0;
            // Counting stops at the first empty slot because slots fill in order. For example,
            // with slots 0 and 1 filled and the new token stored in slot 2, the count reaches 3
            // and the gift unlocks.
            for (int i = 0; i < 3; i++) {
                String oldToken = Prefs.getString("invite_token_at_" + i, "");
                if (!oldToken.isEmpty()) {
                    tokenSize++;
                } else {
                    break;
                }

            }
            if (tokenSize >= 3) {
                FeatureGate.unlockGift(true);
            }
        }
    }
}
