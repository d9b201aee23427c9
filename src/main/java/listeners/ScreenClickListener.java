package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;

/**
 * A screen's button by kind. Kind 1: the invite tutorial's earn-premium button opens the invite
 * screen; kind 2: the invite screen's back button leaves it as Back does.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ScreenClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Analytics.logEvent("tutorial_invite_earn_premium");
            activity.startActivity(new Intent(activity, NewInvitationActivity.class));
        } else if (kind == 2) {
            Analytics.logEvent("gift_click_back");
            activity.onBackPressed();
        }
    }
}
