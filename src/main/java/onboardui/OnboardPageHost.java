package onboardui;

import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

import kotlin.Unit;
import li.DialogCallback;

/**
 * Given to the onboarding pages as their onFinish: ends onboarding and opens the main screen.
 */
public final class OnboardPageHost implements DialogCallback<Unit> {
    public final OnboardActivity activity;

    public OnboardPageHost(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.openMain();
        return Unit.INSTANCE;
    }
}
