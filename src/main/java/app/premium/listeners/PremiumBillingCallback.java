/*
 * Receives purchase errors from the billing layer and moves handling onto the activity's UI
 * thread, where a UiTask built with this callback, the error text and kind 2 runs.
 */
package app.premium.listeners;

import app.billing.PurchaseListener;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import uidispatch.UiTask;

public final class PremiumBillingCallback implements PurchaseListener {
    public final PremiumActivity activity;

    public PremiumBillingCallback(PremiumActivity activity) {
        this.activity = activity;
    }

    public final void onPurchaseError(String str) {
        activity.runOnUiThread(new UiTask(this, str, 2));
    }
}
