/*
 * Handles taps for four screens, choosing the behaviour by the action code and casting the stored
 * ContextWrapper to the screen that code expects. Code 0 shares an invitation text through a
 * chooser, 1 goes back from settings, 2 selects a script option on the capture service, and any
 * other code starts a purchase on the premium screen. Each branch logs an analytics event, and the
 * action code and target type must match or the cast throws ClassCastException.
 */
package app.ui.actions;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

/** Click handler shared by several screens; {@code action} selects what a click does. */
public final class ActionClickListener implements View.OnClickListener {

    public final int        action;
    public final ContextWrapper target;

    public ActionClickListener(ContextWrapper target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                NewInvitationActivity activity = (NewInvitationActivity) target;
                // The shared text is the localized invitation string followed directly by a store
                // link built from this app's package name.
                String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                String message = activity.getString(R.string.invite_mess) + link;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.choose));
                intent.putExtra("android.intent.extra.TEXT", message);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose)));
                Analytics.logEvent("gift_click_share");
                return;
            }
            case 1: {
                SettingActivity activity = (SettingActivity) target;
                Analytics.logEvent("setting_click_back");
                activity.onBackPressed();
                return;
            }
            case 2: {
                CaptureService service = (CaptureService) target;
                Analytics.logEvent("cap_japanese");
                service.selectScriptOption4();
                return;
            }
            default: {
                PremiumActivity activity = (PremiumActivity) target;
                // payType is compared by calling equals on it, so it must be non-null.
                boolean lifetime = activity.payType.equals("lifetime_pay");
                // The lifetime plan is a one-time purchase, the others are subscriptions.
                String productType = "subs";
                String productId;
                if (lifetime) {
                    Analytics.logEvent("pay_request_lifetime");
                    productId = "msc.chat.lifetime";
                    productType = "inapp";
                } else if (activity.payType.equals("monthly_pay")) {
                    Analytics.logEvent("pay_request_monthly");
                    productId = "chat_sub_month";
                } else {
                    Analytics.logEvent("pay_request_week");
                    productId = "chat_sub_week";
                }
                // For example, payType "monthly_pay" leads to startPurchase("chat_sub_month",
                // "subs"), and "lifetime_pay" leads to startPurchase("msc.chat.lifetime",
                // "inapp").
                activity.startPurchase(productId, productType);
                return;
            }
        }
    }
}
