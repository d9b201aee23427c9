package com.solvalor.ai.chat.bot.aichat.screen;

import static com.solvalor.ai.chat.bot.aichat.screen.HomeJobsTest.idle;
import static com.solvalor.ai.chat.bot.aichat.screen.HomeJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.startup.Prefs;

import com.solvalor.ai.chat.bot.aichat.admin.AdminToolsActivity;
import com.solvalor.ai.chat.bot.aichat.admin.TaskChatBotService;
import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialInviteActivity;
import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialVersionActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

// P3-P7: settings rows, language, tutorials, rating dialog, debug dialog and admin tools.
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        ShadowChoreographer.setPaused(true);
    }

    private static Intent last(android.app.Activity activity) {
        Intent last = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    private static String tap(SettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void everySettingsRowDoesWhatItsListenerSays() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(Intent.ACTION_SEND, tap(settings, R.id.share));
        assertEquals(Intent.ACTION_VIEW, tap(settings, R.id.rate));
        assertEquals(Intent.ACTION_CHOOSER, tap(settings, R.id.report));
        assertEquals(Intent.ACTION_VIEW, tap(settings, R.id.policy));
        assertEquals(Intent.ACTION_VIEW, tap(settings, R.id.sub));
        assertEquals("com.android.settings.TTS_SETTINGS", tap(settings, R.id.voice));
        assertEquals(NewInvitationActivity.class.getName(), tap(settings, R.id.earnPremium));
        tap(settings, R.id.tvUserID);
        assertEquals(((android.widget.TextView) settings.findViewById(R.id.tvUserID)).getText().toString(), app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        boolean daily = ((Switch) settings.findViewById(R.id.swDailyMessage)).isChecked();
        tap(settings, R.id.dailyMessage);
        assertEquals(!daily, Prefs.getBoolean("KEY_show_widget_daily", daily));

        // without the overlay permission the shortcut rows ask for it; with it, the scan
        // shortcut stays locked for free users (the paywall) and the translate one toggles
        tap(settings, R.id.scanScreen);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvGrantOverlay));
        ShadowDialog.getLatestDialog().dismiss();
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(PremiumActivity.class.getName(), tap(settings, R.id.scanScreen));
        boolean translate = ((Switch) settings.findViewById(R.id.swTranScreen)).isChecked();
        tap(settings, R.id.translationScreen);
        assertEquals(!translate, ((Switch) settings.findViewById(R.id.swTranScreen)).isChecked());
    }

    @Test
    public void newLanguageRestartsMainInIt() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.language).performClick();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView languages = dialog.findViewById(R.id.reLanguage);
        languages.getChildAt(0).performClick();
        dialog.findViewById(R.id.ok).performClick();
        idle(1);
        assertEquals("de", Prefs.getString("default_language_app", ""));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        ViewGroup row = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.language);
        assertEquals("Sprache", ((TextView) row.getChildAt(0)).getText().toString());
    }

    @Test
    public void tutorialsFetchTheVideoAndOpen() throws Exception {
        TutorialVersionActivity tutorial = Robolectric.buildActivity(TutorialVersionActivity.class).setup().get();
        for (int i = 0; i < 50 && tutorial.binding.progressView.getVisibility() == View.VISIBLE; i++) {
            idle(0.2);
        }
        assertEquals(View.GONE, tutorial.binding.progressView.getVisibility());
        assertTrue(shadowOf(tutorial.binding.videoScan).getVideoPath().endsWith("tutorial/scan_tutorial.mov"));

        NewInvitationActivity invite = Robolectric.buildActivity(NewInvitationActivity.class).setup().get();
        invite.findViewById(R.id.tutorial).performClick();
        assertEquals(TutorialInviteActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratingDialogAfterAnswersDoesWhatEachStarSays() throws Exception {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        chat.sendQuestion("What is the sun?", null);
        for (int i = 0; i < 150 && chat.messageAdapter.getItemCount() < 2; i++) {
            idle(0.2);
        }
        chat.sendQuestion("How hot is it?", null);
        Dialog rate = null;
        for (int i = 0; i < 150 && rate == null; i++) {
            idle(0.2);
            Dialog latest = ShadowDialog.getLatestDialog();
            rate = latest != null && latest.isShowing() && latest.findViewById(R.id.star3) != null ? latest : null;
        }
        rate.findViewById(R.id.star3).performClick();
        assertEquals(chat.getString(R.string.thanks_for_rate), ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isShowing());
        assertFalse(Prefs.getBoolean("can_show_rate1", true));
        rate.findViewById(R.id.star5).performClick();
        assertEquals(Intent.ACTION_VIEW, last(chat).getAction());
        rate.findViewById(R.id.star1).performClick();
        assertEquals(Intent.ACTION_CHOOSER, last(chat).getAction());
    }

    @Test
    public void debugDialogOpensAdminToolsWhichStartAndStopTheService() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        main.findViewById(R.id.setting).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.showAdminTools).performClick();
        Intent admin = started(main);
        assertEquals(AdminToolsActivity.class.getName(), admin.getComponent().getClassName());

        AdminToolsActivity tools = Robolectric.buildActivity(AdminToolsActivity.class, admin).setup().get();
        tools.findViewById(R.id.imvStart).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TaskChatBotService.class.getName(), service.getComponent().getClassName());
        assertFalse(TaskChatBotService.stopped);
        tools.findViewById(R.id.imvStart).performClick();
        assertTrue(TaskChatBotService.stopped);
    }
}
