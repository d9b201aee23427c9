/*
 * Writes text from a SkuDetails into the premium screen's lifetime price label when run. It
 * reaches the activity through the callback's priceListener, and both references are captured in
 * the constructor.
 */
package app.premium.listeners;

import com.android.billingclient.api.SkuDetails;
import com.solvalor.ai.chat.bot.aichat.widget.premium.LifetimePriceCallback;

/**
 * The chain callback.priceListener.activity.binding must be non-null when run() executes, or the
 * update throws.
 */
public final class SkuPriceUpdater implements Runnable {
    public final LifetimePriceCallback callback;
    public final SkuDetails skuDetails;

    public SkuPriceUpdater(LifetimePriceCallback callback, SkuDetails skuDetails) {
        this.callback = callback;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void run() {
        // Replaces the lifetime price label with skuDetails.a() followed by " / ".
        callback.priceListener.activity.binding.tvPriceLifeTime.setText(skuDetails.a() + " / ");
    }
}
