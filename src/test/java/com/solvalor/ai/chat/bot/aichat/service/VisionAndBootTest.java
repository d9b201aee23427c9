package com.solvalor.ai.chat.bot.aichat.service;

import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.app;
import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.solvalor.ai.chat.bot.aichat.receiver.BootReceiver;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.api.ChatApi;
import app.callbacks.ResultCallback;

// V6: the bubble's window; V7: a question with a picture goes to the vision endpoint; V8: the boot receiver.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisionAndBootTest {

    @Test
    public void pictureQuestionIsAnsweredByTheVisionEndpoint() {
        AtomicReference<String> answer = new AtomicReference<>();
        new ChatApi().getAnswer("What is in this picture?", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), new ResultCallback() {
            @Override
            public void onSuccess(Object message) {
                answer.set(((chat.ChatMessage) message).content);
            }

            @Override
            public void onError(String error) {
                answer.set("error " + error);
            }
        });
        assertTrue(until(() -> answer.get() != null, 20));
        // the stand-in's vision answer tells the picture it was sent
        assertTrue(answer.get(), answer.get().contains("64x48"));
    }

    // Nothing in the app starts the bubble; started, it lays its input over the top half of the screen.
    @Test
    public void bubbleShowsItsInputOverTheTopHalf() {
        BubbleChatService bubble = Robolectric.buildService(BubbleChatService.class).create().get();
        assertTrue(bubble.bubbleView.isAttachedToWindow());
        assertEquals(app().getResources().getDisplayMetrics().heightPixels / 2, bubble.bubbleView.getLayoutParams().height);
        assertTrue(bubble.bubbleView.findViewById(R.id.edInput).isFocusable());
    }

    // Declared for BOOT_COMPLETED; its body does nothing, so nothing starts.
    @Test
    public void bootReceiverIsDeclaredAndStartsNothing() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app().getPackageName());
        List<ResolveInfo> receivers = app().getPackageManager().queryBroadcastReceivers(boot, 0);
        assertEquals(1, receivers.size());
        assertEquals(BootReceiver.class.getName(), receivers.get(0).activityInfo.name);
        BroadcastReceiver receiver = new BootReceiver();
        receiver.onReceive(app(), boot);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(shadowOf(app()).getNextStartedService());
    }
}
