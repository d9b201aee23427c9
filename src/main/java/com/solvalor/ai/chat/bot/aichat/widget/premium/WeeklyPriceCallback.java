/*
 * Last step of the price lookup chain: on a non-empty weekly subscription result it posts the
 * first SkuDetails to the UI thread and queries nothing further.
 */
package com.solvalor.ai.chat.bot.aichat.widget.premium;

import com.android.billingclient.api.SkuDetails;

import tasks.SkuDetailsRunnable;
import app.callbacks.ResultCallback;

import java.util.List;

public final class WeeklyPriceCallback implements ResultCallback<List<SkuDetails>> {
    public final LifetimePriceCallback lifetimeCallback;

    public WeeklyPriceCallback(LifetimePriceCallback lifetimeCallback) {
        this.lifetimeCallback = lifetimeCallback;
    }

    @Override
    public void onError(String str) {
    }

    @Override
    public void onSuccess(List<SkuDetails> list) {
        List<SkuDetails> list2 = list;
        if (list2.size() > 0) {
            SkuDetails skuDetails = list2.get(0);
            LifetimePriceCallback lifetimeCallback = this.lifetimeCallback;
            // The activity is reached through lifetimeCallback.priceListener, the only path back
            // from here; an empty list or an error posts nothing.
            lifetimeCallback.priceListener.activity.runOnUiThread(new SkuDetailsRunnable(this, skuDetails, 1));
        }
    }

}
