package com.solvalor.ai.chat.bot.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.startup.Prefs;
import app.startup.RemoteConfigManager;

// S1: the process start, as the manifest starts ChatbotApplication, with the stand-in server up.
@RunWith(RobolectricTestRunner.class)
public class ChatbotApplicationTest {

    @Test
    public void startMakesFoldersAndAppliesFetchedRemoteConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String folder : new String[]{"conversation", "conversation_drive", "image_question"}) {
            assertTrue(folder, new File(app.getFilesDir(), folder).isDirectory());
        }
        // the fetch runs on a background thread; its listener then runs on the main looper
        for (int i = 0; i < 100 && Prefs.getInt("max_count_question", -1) == -1; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // stubs/server/data/remote-config.json serves 10; the code's default is 5
        assertEquals(10, Prefs.getInt("max_count_question", -1));
        assertEquals(10, RemoteConfigManager.maxCountQuestion);
        assertEquals("stand-in/banner_main", RemoteConfigManager.adIdConfig.bannerMain);
    }

    @Test
    public void cachedFlagsAreReadUnderTheirOwnKeys() {
        Prefs.putBoolean("inter_splash", true);
        Prefs.putBoolean("inter_back_chat", false);
        Prefs.putBoolean("reward_question", true);
        Prefs.putBoolean("reward_gen_art", false);
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(RemoteConfigManager.interSplash);
        assertFalse(RemoteConfigManager.interBackChat);
        assertTrue(RemoteConfigManager.rewardQuestion);
        assertFalse(RemoteConfigManager.rewardGenArt);
    }
}
