package tasks;

import com.android.billingclient.api.SkuDetails;
import com.solvalor.ai.chat.bot.aichat.widget.premium.WeeklyPriceCallback;

/**
 * Shows a queried price on the paywall, on the UI thread. Kind 1: the weekly plan's price.
 */
public final class SkuDetailsRunnable implements Runnable {
    public final Object target;
    public final SkuDetails skuDetails;
    public final int kind;

    public SkuDetailsRunnable(Object target, SkuDetails skuDetails, int kind) {
        this.target = target;
        this.skuDetails = skuDetails;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            WeeklyPriceCallback callback = (WeeklyPriceCallback) target;
            callback.lifetimeCallback.priceListener.activity.binding.tvPriceWeekly.setText(skuDetails.a() + " / ");
        }
    }
}
