/*
 * Reports a purchase outcome through the callback's activity. If FeatureGate reports premium, it
 * shows a confirmation toast and closes the activity; otherwise it shows an error toast.
 */
package app.premium.listeners;

import android.content.Context;
import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichatx.R;
import features.FeatureGate;

public final class PremiumStatusToast implements Runnable {
    public final PremiumBillingCallback callback;

    public PremiumStatusToast(PremiumBillingCallback premiumBillingCallback) {
        this.callback = premiumBillingCallback;
    }

    @Override
    public final void run() {
        PremiumBillingCallback premiumBillingCallback = callback;
        // The branch depends only on the premium check, not on any error text. The return stops
        // the error toast from also showing after finish(); 0 is Toast.LENGTH_SHORT.
        if (FeatureGate.isPremium()) {
            Context context = premiumBillingCallback.activity;
            Toast.makeText(context, context.getString(R.string.your_are_premium), 0).show();
            premiumBillingCallback.activity.finish();
            return;
        }
        Context context = premiumBillingCallback.activity;
        Toast.makeText(context, context.getString(R.string.error), 0).show();
    }
}
