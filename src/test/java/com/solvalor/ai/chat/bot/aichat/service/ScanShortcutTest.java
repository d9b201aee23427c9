package com.solvalor.ai.chat.bot.aichat.service;

import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.app;
import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.RectF;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.capture.CaptureActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import features.FeatureGate;

// V1 and V2: the scan-screen shortcut from Settings, and a capture from it read and answered.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanShortcutTest {

    @Before
    public void grant() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    // V1: the toggle (on by default, so the second tap) posts notification 121 whose buttons
    // start the scan, the translation and the chat.
    @Test
    public void toggleOnPostsTheShortcutWithItsActions() {
        FeatureGate.setPremium(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.scanScreen).performClick();
        settings.findViewById(R.id.scanScreen).performClick();
        Notification shortcut = shadowOf(app().getSystemService(NotificationManager.class)).getNotification(121);
        Map<Integer, Intent> started = new HashMap<>();
        RemoteViews.InteractionHandler tap = (view, pendingIntent, response) -> {
            started.put(view.getId(), shadowOf(pendingIntent).getSavedIntent());
            return true;
        };
        android.view.View layout = shortcut.contentView.apply(app(), new FrameLayout(app()), tap);
        for (int id : new int[]{R.id.icScane, R.id.imvTranslate, R.id.root}) {
            layout.findViewById(id).performClick();
        }
        assertEquals(CaptureActivity.class.getName(), started.get(R.id.icScane).getComponent().getClassName());
        assertEquals(2, started.get(R.id.icScane).getIntExtra("scanner_action", 0));
        assertEquals(1, started.get(R.id.imvTranslate).getIntExtra("scanner_action", 0));
        assertEquals(ChatActivity.class.getName(), started.get(R.id.root).getComponent().getClassName());
        assertEquals(1, started.get(R.id.root).getIntExtra("KEY_ACTION", 0));
    }

    // The shortcut is locked for free users: the toggle opens the paywall and posts nothing.
    @Test
    public void freeUserIsSentToThePaywall() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.scanScreen).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app().getSystemService(NotificationManager.class)).getNotification(121));
    }

    // V2: the translate action: the screen is captured, the crop's text recognised and sent to
    // the chat API, and the answer typed out in the overlay.
    @Test
    public void translateCaptureReadsTheCropAndTypesTheAnswer() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(screen);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        text.setText("Good morning");
        text.setPadding(20, 100, 20, 0);
        screen.setContentView(text);
        Intent start = new Intent(app(), CaptureService.class).putExtra("scanner_action", 1)
                .putExtra("resultCode", Activity.RESULT_OK).putExtra("data", new Intent());
        CaptureService service = Robolectric.buildService(CaptureService.class, start).create().startCommand(0, 1).get();
        assertTrue(until(() -> service.cropView != null && service.capturedBitmap != null, 10));
        service.cropView.cropRect = new RectF(0, 40, service.capturedBitmap.getWidth(), 180);
        service.rootView.findViewById(R.id.imvNextCrop).performClick();
        assertTrue(service.questionInput.getText().toString(), until(() -> service.questionInput.getText().toString().contains("morning"), 20));
        assertTrue(service.answerInput.getText().toString().startsWith("Translate this sentence"));
        assertTrue(until(() -> service.statusText.getText().toString().contains("Good morning"), 20));
    }
}
