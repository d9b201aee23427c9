package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

/**
 * The debug dialog's "clear IAP": consumes every in-app purchase in the billing history
 * (PremiumBilling.queryHistory), so a test purchase can be made again.
 */
public final class ClearPurchasesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ClearPurchasesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.billingManager != null) {
            this.activity.billingManager.queryHistory();
        }
    }
}
