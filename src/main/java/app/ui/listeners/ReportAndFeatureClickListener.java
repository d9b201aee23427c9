/*
 * Mode 0 logs a tap and, only when FeatureGate.isEnabled() holds, selects the GPT-4 model in
 * ChatActivity. Mode 1 builds a report email from SettingActivity. Any other mode logs an event
 * and selects the second script option in CaptureService. The target is cast for each mode, so it
 * must match the mode.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.Objects;

import analytics.Analytics;
import app.startup.AppGlobals;

public final class ReportAndFeatureClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final android.content.ContextWrapper target;

    public ReportAndFeatureClickListener(android.content.ContextWrapper contextWrapper, int mode) {
        this.mode = mode;
        this.target = contextWrapper;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                ChatActivity this_apply = (ChatActivity) this.target;
                Objects.requireNonNull(this_apply);
                Analytics.logEvent("c_gpt4");
                // When the gate is off, the tap is still logged but the model stays unchanged.
                if (app.signature.FeatureGate.isEnabled()) {
                    this_apply.selectGpt4Model();
                    return;
                }
                return;
            }
            case 1: {
                SettingActivity this_apply2 = (SettingActivity) this.target;
                String[] strArr = SettingActivity.supportEmails;
                Objects.requireNonNull(this_apply2);
                Analytics.logEvent("setting_click_report");
                String string = ChatbotApplication.appContext.getString(R.string.app_name);
                String subject = "Report " + string;
                // The report is an ACTION_SEND intent with type message/rfc822, tied to one mail
                // app package and addressed to supportEmails. Its subject is "Report " plus the
                // app name, and its body leaves blank lines for the user's text, followed by
                // AppGlobals.buildUserJson().
                android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
                intent.setType("message/rfc822");
                intent.setPackage("com.google.android.gm");
                intent.putExtra("android.intent.extra.EMAIL", SettingActivity.supportEmails);
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", "Please write your feelings\n\n\n\n\n\n\n\n" + AppGlobals.buildUserJson());
                // The chooser title is the subject with a colon added; for an app named X it reads
                // "Report X:".
                this_apply2.startActivity(android.content.Intent.createChooser(intent, subject + ":"));
                return;
            }
            default: {
                CaptureService this_apply3 = (CaptureService) this.target;
                Objects.requireNonNull(this_apply3);
                Analytics.logEvent("cap_chinese");
                this_apply3.selectScriptOption2();
                return;
            }
        }
    }
}
