/*
 * Second step of the price lookup chain: it takes the lifetime product result, posts the first
 * entry to the UI thread, then requests the weekly subscription price.
 */
package com.solvalor.ai.chat.bot.aichat.widget.premium;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import app.callbacks.ResultCallback;
import app.premium.listeners.SkuPriceUpdater;

import java.util.List;

public final class LifetimePriceCallback implements ResultCallback<List<SkuDetails>> {
    public final PremiumActivity.PriceListener priceListener;

    public LifetimePriceCallback(PremiumActivity.PriceListener priceListener) {
        this.priceListener = priceListener;
    }

    @Override
    public void onError(String str) {
    }

    @Override
    public void onSuccess(List<SkuDetails> list) {
        List<SkuDetails> list2 = list;
        if (list2.size() > 0) {
            SkuDetails skuDetails = list2.get(0);
            this.priceListener.activity.runOnUiThread(new SkuPriceUpdater(this, skuDetails));
        }
        // This runs even when the list is empty, so the weekly price is still requested; only
        // onError, which does nothing, ends the chain here.
        this.priceListener.activity.querySkuDetails("chat_sub_week", BillingClient.SkuType.SUBS, new WeeklyPriceCallback(this));
    }
}
