package com.solvalor.ai.chat.bot.aichat.service;

import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.app;
import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.hour;
import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.push;
import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;
import com.solvalor.ai.chat.bot.aichat.screen.SplashActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import features.FeatureGate;

// V3 and V4: the pushes FcmService takes, as Play services hands them in.
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private final TimeZone zone = TimeZone.getDefault();
    private NotificationManager notifications;

    @Before
    public void grant() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notifications = app().getSystemService(NotificationManager.class);
    }

    @After
    public void restoreClock() {
        TimeZone.setDefault(zone);
    }

    // V3: at 7 with the screen off, push_widget1 posts the full-screen notification; its screen
    // shows the chat API's card and a suggestion opens the chat with it.
    @Test
    public void morningPushShowsTheWidgetCardThenTheChat() {
        hour(7);
        shadowOf(app().getSystemService(PowerManager.class)).setIsInteractive(false);
        push("type", "push_widget1");
        Notification notification = shadowOf(notifications).getNotification(524);
        Intent widget = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals("ACTION_NOTIFICATION_REPEAT_MORNING", widget.getAction());

        WidgetActivity activity = Robolectric.buildActivity(WidgetActivity.class, widget).setup().get();
        TextView card = activity.findViewById(R.id.tvMessage);
        RecyclerView suggestions = activity.findViewById(R.id.reSuggestQuestion);
        assertTrue(until(() -> card.getText().length() > 0 && suggestions.getChildCount() > 0
                && !((TextView) suggestions.getChildAt(0).findViewById(R.id.tvQuestion)).getText().toString().isBlank(), 15));
        String question = ((TextView) suggestions.getChildAt(0).findViewById(R.id.tvQuestion)).getText().toString();
        assertTrue(card.getText().toString().contains("good-morning"));
        suggestions.getChildAt(0).performClick();
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(5, chat.getIntExtra("KEY_ACTION", 0));
        assertEquals(card.getText().toString(), chat.getStringExtra("KEY_WIDGET_ANSWER"));
        assertEquals(question, chat.getStringExtra("KEY_WIDGET_USER_QUESTION"));
    }

    // The widget shows once a slot a day (the screen marks its slot), never while the device is
    // in use, and never at the hours between slots.
    @Test
    public void widgetShowsOnceASlotADayWhileTheScreenIsOff() {
        hour(12);
        push("type", "push_widget1");
        assertNull("device in use", shadowOf(notifications).getNotification(524));
        shadowOf(app().getSystemService(PowerManager.class)).setIsInteractive(false);
        push("type", "push_widget1");
        Intent noon = shadowOf(shadowOf(notifications).getNotification(524).fullScreenIntent).getSavedIntent();
        Robolectric.buildActivity(WidgetActivity.class, noon).setup().pause().stop().destroy();
        push("type", "push_widget1");
        assertNull("shown today", shadowOf(notifications).getNotification(524));
        hour(15);
        push("type", "push_widget1");
        assertNull("no slot", shadowOf(notifications).getNotification(524));
    }

    @Test
    public void hoursMapToTheirSlots() {
        String[] slots = {"", "SLEEP", "SLEEP", "SLEEP", "SLEEP", "SLEEP", "MORNING", "MORNING", "MORNING", "MORNING",
                "", "NOON", "NOON", "NOON", "", "", "", "AFTERNOON", "AFTERNOON", "AFTERNOON", "", "EVENING", "EVENING", "EVENING"};
        for (int h = 0; h < 24; h++) {
            hour(h);
            assertEquals("hour " + h, slots[h].isEmpty() ? "" : "ACTION_NOTIFICATION_REPEAT_" + slots[h], FcmService.getRepeatActionForHour());
        }
    }

    // V4: three different invite tokens unlock the gift; a repeated one is not counted. Each
    // accepted invite posts the notification that opens the app.
    @Test
    public void threeDistinctInvitesUnlockTheGift() {
        push("type", "share_success", "data", "friend-a");
        push("type", "share_success", "data", "friend-b");
        push("type", "share_success", "data", "friend-a");
        assertFalse(FeatureGate.isPremium());
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(app().getString(R.string.invite_success), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        push("type", "share_success", "data", "friend-c");
        assertTrue(FeatureGate.isPremium());
    }
}
