package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

import analytics.Analytics;

/**
 * Click handler shared by several screens; the kind selects the behaviour. Kind 0: the chat
 * screen's gpt3 option selects GPT-3.5. Kind 3: onboarding's Continue button, shown when the page
 * ads are off, goes to the next page or, on the last one, to the main screen. Kind 5: the capture
 * overlay's Latin chip selects the first script.
 */
public final class ClickListenerRA implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerRA(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("c_gpt3");
                ((ChatActivity) this.target).selectGpt35Model();
                return;
            case 3:
                OnboardActivity activity = (OnboardActivity) this.target;
                if (activity.currentPage >= 3) {
                    activity.openMain();
                } else {
                    activity.pager.setCurrentItem(activity.currentPage + 1);
                }
                return;
            case 5:
                Analytics.logEvent("cap_latin");
                ((CaptureService) this.target).selectScriptOption1();
                return;
        }
    }
}
