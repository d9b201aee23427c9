/*
 * Four actions share one listener, chosen by mode on a ContextWrapper target. They are a throttled
 * back press on ChatActivity, finishing LanguageActivity into OnboardActivity, copying the last
 * user id to the clipboard from SettingActivity, and copying CaptureService's question text. Any
 * mode other than 0, 1 or 2 takes the CaptureService path, so the target must be that service
 * there.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.language.LanguageActivity;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

import java.util.Objects;

import analytics.Analytics;
import utils.ClipboardHelper;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final android.content.ContextWrapper target;

    public MultiActionClickListener(android.content.ContextWrapper contextWrapper, int mode) {
        this.mode = mode;
        this.target = contextWrapper;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                ChatActivity this_apply = (ChatActivity) this.target;
                Objects.requireNonNull(this_apply);
                // Ignore repeated taps within one second
                if (System.currentTimeMillis() - this_apply.lastRequestTime >= 1000) {
                    // The timestamp lives on the activity and is shared with the throttle in
                    // MultiMenuClickListener. For example, taps at 0 ms and 600 ms give 600 <
                    // 1000, so the second tap is dropped, while a tap at 1200 ms passes.
                    this_apply.lastRequestTime = System.currentTimeMillis();
                    this_apply.onBackPressed();
                    return;
                }
                return;
            }
            case 1: {
                LanguageActivity this_apply2 = (LanguageActivity) this.target;
                Objects.requireNonNull(this_apply2);
                Analytics.logEvent("language_done_click");
                this_apply2.startActivity(new android.content.Intent(this_apply2, OnboardActivity.class));
                // Finishing after starting onboarding takes the language screen off the back
                // stack, so pressing back does not return to it.
                this_apply2.finish();
                return;
            }
            case 2: {
                SettingActivity this_apply3 = (SettingActivity) this.target;
                String[] strArr = SettingActivity.supportEmails;
                Objects.requireNonNull(this_apply3);
                Analytics.logEvent("setting_click_copy_userid");
                ClipboardHelper.copyText(this_apply3, app.startup.AppGlobals.lastUserId);
                return;
            }
            default: {
                CaptureService this_apply4 = (CaptureService) this.target;
                // The question field's current text is copied as a string at the moment of the
                // click.
                ClipboardHelper.copyText(this_apply4, this_apply4.questionInput.getText().toString());
                return;
            }
        }
    }
}
