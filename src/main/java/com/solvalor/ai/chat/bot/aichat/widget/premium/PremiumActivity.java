/*
 * Builds the premium screen from its layout, attaches click handlers, sets up the billing manager,
 * and starts a chain of price lookups: the monthly subscription, then the lifetime in-app product,
 * then the weekly subscription. Each step is a ResultCallback that posts the first SkuDetails to
 * the UI thread and starts the next query through querySkuDetails, reaching the activity through
 * the previous callback. startPurchase is the separate buying path. querySkuDetails and
 * startPurchase both use billingManager, so both need onCreate to have finished.
 */
package com.solvalor.ai.chat.bot.aichat.widget.premium;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import actions.ActivityActionListener;
import app.ui.actions.UiUpdateRunnable;

import analytics.Analytics;

import app.base.BaseActivity;

import app.billing.PremiumBilling;
import app.billing.SkuPriceQuery;
import app.billing.SkuQueryHandler;

import binding.PremiumBinding;

import app.callbacks.ResultCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.List;
import java.util.Objects;

import listeners.BackClickListener;
import app.ui.listeners.ClickListenerRB;
import app.ui.listeners.LifetimePriceClickListener;

import app.premium.listeners.MonthlyPlanClickListener;
import app.premium.listeners.PremiumBillingCallback;

import app.service.ActionClickListener;

import app.startup.AppGlobals;

import views.ViewFinder;

public class PremiumActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Opens this screen from any activity with a plain explicit intent and no extras.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, PremiumActivity.class);
        activity.startActivity(starter);
    }

    public PremiumBinding binding;
    public PremiumBilling billingManager;
    public String payType = "lifetime_pay";
    public String productId;
    public String productType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // bind the layout's views; the first one missing is reported below
        int id = R.id.back;
        // Each lookup sets id before its check, so when a view is absent the exception below names
        // exactly that ID. back, bot and head are only checked for presence and are not kept in
        // the binding.
        if (ViewFinder.findChildViewById(view, id) != null) {
            id = R.id.bot;
            if (ViewFinder.findChildViewById(view, id) != null) {
                id = R.id.earnPremium;
                TextView earnPremium = (TextView) ViewFinder.findChildViewById(view, id);
                if (earnPremium != null) {
                    id = R.id.head;
                    if (ViewFinder.findChildViewById(view, id) != null) {
                        id = R.id.lifetime;
                        LinearLayout lifetime = (LinearLayout) ViewFinder.findChildViewById(view, id);
                        if (lifetime != null) {
                            id = R.id.monthly;
                            LinearLayout monthly = (LinearLayout) ViewFinder.findChildViewById(view, id);
                            if (monthly != null) {
                                id = R.id.tvPriceLifeTime;
                                TextView tvPriceLifeTime = (TextView) ViewFinder.findChildViewById(view, id);
                                if (tvPriceLifeTime != null) {
                                    id = R.id.tvPriceMonthly;
                                    TextView tvPriceMonthly = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (tvPriceMonthly != null) {
                                        id = R.id.tvPriceWeekly;
                                        TextView tvPriceWeekly = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (tvPriceWeekly != null) {
                                            id = R.id.tvPrivacy;
                                            TextView tvPrivacy = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (tvPrivacy != null) {
                                                id = R.id.weekly;
                                                LinearLayout weekly = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                if (weekly != null) {
                                                    // The cast requires the layout root to be a
                                                    // RelativeLayout.
                                                    RelativeLayout root = (RelativeLayout) view;
                                                    binding = new PremiumBinding(root, earnPremium, lifetime, monthly,
                                                            tvPriceLifeTime, tvPriceMonthly, tvPriceWeekly, tvPrivacy,
                                                            weekly);
                                                    setContentView(root);
                                                    Analytics.logEvent("iap_open");
                                                    // findViewById finds these views only because
                                                    // setContentView has just attached the layout.
                                                    findViewById(R.id.back).setOnClickListener(new BackClickListener(this, 1));
                                                    binding.monthly.setOnClickListener(new MonthlyPlanClickListener(this));
                                                    binding.lifetime.setOnClickListener(new LifetimePriceClickListener(this, 1));
                                                    binding.weekly.setOnClickListener(new ActionClickListener(this, 1));
                                                    binding.earnPremium.setOnClickListener(new ActivityActionListener(this, 3));
                                                    binding.tvPrivacy.setOnClickListener(new ClickListenerRB(this, 5));
                                                    // Buy: starts the purchase of the chosen plan.
                                                    findViewById(R.id.bot).setOnClickListener(new app.ui.actions.ActionClickListener(this, 3));
                                                    // init and the billing listener are set before
                                                    // querySkuDetails, which dereferences
                                                    // billingManager; the lookup chain starts with the
                                                    // monthly subscription.
                                                    billingManager = new PremiumBilling();
                                                    billingManager.init(this);
                                                    billingManager.listener = new PremiumBillingCallback(this);
                                                    querySkuDetails("chat_sub_month", BillingClient.SkuType.SUBS,
                                                            new PriceListener(this));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested check fails. Example: with no tvPrivacy view, id holds
        // R.id.tvPrivacy and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Throws NullPointerException if called before onCreate has created billingManager. The query
     * itself runs through billing.billingClient.
     */
    public final void querySkuDetails(String productId, String productType, ResultCallback<List<SkuDetails>> callback) {
        // Each call starts a fresh connection on billingClient; SkuPriceQuery carries the product
        // ID, type and callback, and the callback decides what happens with the result.
        PremiumBilling billing = billingManager;
        Objects.requireNonNull(billing);
        Log.i("iapbill", "getPrice: ");
        billing.billingClient.startConnection(new SkuPriceQuery(billing, productId, productType, callback));
    }

    /**
     * Stores the product, logs the analytics events, marks the purchase as in progress and shows a
     * loading dialog. The dialog is handed to SkuQueryHandler; nothing here dismisses it.
     */
    public final void startPurchase(String productId, String productType) {
        // Example: productId "chat_sub_week" with type SUBS logs the events "pay",
        // "pay_chat_sub_week" and "iap_pay", and appends "pay_request_chat_sub_week : subs".
        this.productId = productId;
        this.productType = productType;
        Analytics.logEvent("pay");
        Analytics.logEvent("pay_" + productId);
        AppGlobals.appendLog("pay_request_" + productId + " : " + productType);
        // There is no null check here, so this must run after onCreate.
        PremiumBilling billing = billingManager;
        // The flag is set on the billing manager before the connection starts.
        billing.purchasePending = true;
        Log.i("iapbill", "startIAP: " + productId);
        Analytics.logEvent("iap_pay");
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();
        billing.billingClient.startConnection(new SkuQueryHandler(billing, dialog, productId, productType));
    }

    // Shows the monthly price, then queries the lifetime price.
    public static final class PriceListener implements ResultCallback<List<SkuDetails>> {
        /**
         * Kept so this callback and the later ones can reach runOnUiThread and querySkuDetails.
         */
        public final PremiumActivity activity;

        public PriceListener(PremiumActivity activity) {
            this.activity = activity;
        }

        /**
         * Errors are ignored, so a failed monthly lookup posts nothing and the lifetime and weekly
         * lookups never run.
         */
        @Override
        public void onError(String errorMessage) {
        }

        @Override
        public void onSuccess(List<SkuDetails> result) {
            // Only the first entry is used. An empty list, like an error, ends the chain here,
            // unlike LifetimePriceCallback, which requests the weekly price either way.
            if (result.size() > 0) {
                SkuDetails skuDetails = result.get(0);
                // runOnUiThread makes the runnable run on the main thread, whatever thread
                // delivers the result.
                activity.runOnUiThread(new UiUpdateRunnable(this, skuDetails, 1));
                activity.querySkuDetails("msc.chat.lifetime", BillingClient.SkuType.INAPP,
                        new LifetimePriceCallback(this));
            }
        }
    }
}
