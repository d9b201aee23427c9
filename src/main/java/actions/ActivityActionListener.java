package actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;

/**
 * Opens another screen from a button. Kind 3: the paywall's earn-premium link opens the invite
 * screen, where three invited friends give premium.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityActionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            Analytics.logEvent("iap_click_earn_premium");
            activity.startActivity(new Intent(activity, NewInvitationActivity.class));
        }
    }
}
