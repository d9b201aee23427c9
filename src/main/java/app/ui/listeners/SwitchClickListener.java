/*
 * One click listener for four owners, chosen by action: 0 toggles spoken answers in the chat
 * screen, 1 copies the user id on the main screen, 2 flips the daily-message switch in settings,
 * and any other value copies the capture service's status text. The context passed in must match
 * the action, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;

import utils.ClipboardHelper;
import analytics.Analytics;
import features.FeatureGate;
import app.startup.AppGlobals;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;

public final class SwitchClickListener implements View.OnClickListener {

    public final int action;
    public final ContextWrapper context;

    public SwitchClickListener(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                ChatActivity activity = (ChatActivity) context;
                // Audio can be toggled when the user is premium or the remote config leaves audio
                // answers unlocked; otherwise the tap opens the premium screen.
                if (FeatureGate.isPremium() || !RemoteConfigManager.lockAudioAnswer) {
                    // Same default as toggleSpeakAudio (true: muted), so the first tap turns speech on.
                    Prefs.putBoolean("KEY_SPEAK_AUDIO", !Prefs.getBoolean("KEY_SPEAK_AUDIO", true));
                    // The preference is flipped before this call.
                    activity.toggleSpeakAudio();
                } else {
                    Analytics.logEvent("premium_open_audio");
                    activity.startActivity(new Intent(activity, PremiumActivity.class));
                }
            }
            break;
            case 1:
                MainActivity activity1 = (MainActivity) context;
                // Copies AppGlobals.lastUserId as it stands at click time.
                ClipboardHelper.copyText(activity1, AppGlobals.lastUserId);
                break;
            case 2: {
                SettingActivity activity = (SettingActivity) context;
                // Because setChecked is called in code, any checked-change listener on the switch
                // fires as if the user had tapped it.
                activity.binding.swDailyMessage.setChecked(!activity.binding.swDailyMessage.isChecked());
            }
            break;
            // Catches every action other than 0 to 2, so a wrong number lands here and fails the
            // cast.
            default:
                CaptureService service = (CaptureService) context;
                ClipboardHelper.copyText(service, service.statusText.getText().toString());
        }
    }
}
