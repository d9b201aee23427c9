/*
 * Dispatches a click on the mode over a ContextWrapper target. Mode 0 clears queued chat calls in
 * ChatActivity and drops a trailing placeholder message, and mode 1 opens AdminToolsActivity from
 * MainActivity. Mode 2 finishes GeneratePromptArtActivity, mode 3 toggles the translate switch in
 * SettingActivity once a shortcut permission check passes, and any other mode removes a
 * CaptureService overlay view through its window manager.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Switch;

import com.solvalor.ai.chat.bot.aichat.admin.AdminToolsActivity;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.screen.art.GeneratePromptArtActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

import java.util.Objects;

import ads.MainConstants;
import analytics.Analytics;
import chat.ChatMessage;

public final class MultiMenuClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final android.content.ContextWrapper target;

    public MultiMenuClickListener(android.content.ContextWrapper contextWrapper, int mode) {
        this.mode = mode;
        this.target = contextWrapper;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                ChatActivity this_apply = (ChatActivity) this.target;
                Objects.requireNonNull(this_apply);
                // This check shares lastRequestTime with the back-press throttle in
                // MultiActionClickListener, so a tap here within a second of that back press is
                // also ignored, and the reverse.
                if (System.currentTimeMillis() - this_apply.lastRequestTime >= 1000) {
                    this_apply.lastRequestTime = System.currentTimeMillis();
                    // suggestionVisible is set and chatClient.pendingCalls is emptied before
                    // postUiUpdate is called, so the state has already changed when the update is
                    // requested.
                    this_apply.suggestionVisible = true;
                    this_apply.chatClient.pendingCalls.clear();
                    this_apply.postUiUpdate();
                    // Drop the trailing "..." placeholder message, if any
                    ChatMessage last = this_apply.messageAdapter.getLastMessage();
                    // Only a last message whose content is exactly "..." is removed; a real reply
                    // stays in the list.
                    if (last.content.equals("...")) {
                        this_apply.messageAdapter.messages.remove(last);
                        this_apply.messageAdapter.e();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                MainActivity this_apply2 = (MainActivity) this.target;
                MainConstants mainConstants = MainActivity.interstitialAd;
                Objects.requireNonNull(this_apply2);
                this_apply2.startActivity(new android.content.Intent(this_apply2, AdminToolsActivity.class));
                return;
            }
            case 2: {
                GeneratePromptArtActivity this$0 = (GeneratePromptArtActivity) this.target;
                a.i_2.s(this$0, "this$0");
                this$0.finish();
                return;
            }
            case 3: {
                SettingActivity this_apply3 = (SettingActivity) this.target;
                String[] strArr = SettingActivity.supportEmails;
                Objects.requireNonNull(this_apply3);
                Analytics.logEvent("setting_click_translate");
                // The switch flips only when checkShortcutPermission returns true; otherwise the
                // tap changes nothing beyond the logged event.
                if (this_apply3.checkShortcutPermission()) {
                    Switch translateSwitch = this_apply3.binding.swTranScreen;
                    translateSwitch.setChecked(!translateSwitch.isChecked());
                    return;
                }
                return;
            }
            default: {
                CaptureService this_apply4 = (CaptureService) this.target;
                // Closing the overlay means detaching rootView through the service's own
                // windowManager.
                this_apply4.windowManager.removeView(this_apply4.rootView);
                return;
            }
        }
    }
}
