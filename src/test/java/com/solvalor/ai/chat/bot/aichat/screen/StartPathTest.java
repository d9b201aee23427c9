package com.solvalor.ai.chat.bot.aichat.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.solvalor.ai.chat.bot.aichat.screen.language.LanguageActivity;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;
import com.solvalor.ai.chat.bot.aichat.screen.ump.UmpActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// S2-S6: consent, splash with its intro, language, onboarding, then Main; a second start goes
// from Splash straight to Main.
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    // lets the looper and the clock run, then opens the activity the app started
    private static Activity next(Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void firstRunWalksToMainAndSecondGoesStraightThere() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        Robolectric.buildActivity(UmpActivity.class).setup();
        Activity splash = next(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        splash.findViewById(R.id.tvContinue).performClick();
        next(LanguageActivity.class).findViewById(R.id.imvDoneLanguage).performClick();
        Activity onboard = next(OnboardActivity.class);
        for (int page = 0; page < 4; page++) {
            onboard.findViewById(R.id.tvNext).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        next(MainActivity.class);

        Robolectric.buildActivity(SplashActivity.class).setup();
        next(MainActivity.class);
    }
}
