package app.premium.listeners;

import com.android.billingclient.api.SkuDetails;
import com.solvalor.ai.chat.bot.aichat.widget.premium.MonthlyPriceCallback;

public final class SkuPriceUpdater implements Runnable {
    public final MonthlyPriceCallback callback;
    public final SkuDetails skuDetails;

    public SkuPriceUpdater(MonthlyPriceCallback callback, SkuDetails skuDetails) {
        this.callback = callback;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void run() {
        // Replaces the monthly price label with skuDetails.a() followed by " / ".
        callback.listener.this$0.binding.monthlyPriceText.setText(skuDetails.a() + " / ");
    }
}
