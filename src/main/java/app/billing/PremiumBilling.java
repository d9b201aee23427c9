/*
 * Runs in-app purchase handling around one billing client. init builds the client with a
 * PurchaseUpdateListener bound to this object, and handlePurchases turns a billing result and
 * purchase list into analytics events, acknowledgements, premium grants and error callbacks.
 * Orders whose orderId starts with GPA set the premium_msc_ai preference and notify the listener.
 * Any other purchased order reports an error and calls queryHistory, which fetches in-app purchase
 * history and submits a consume request for each record's token. purchasePending is shared state
 * that decides whether outcome events are logged and whether a purchase is reported to
 * TelegramTracker, and it is cleared once such an outcome is handled.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import b3.h;
import b3.k0_2;
import b3.l0;
import b3.m0_2;
import b3.n0_2;
import b3.o0_2;
import b3.s_2;
import b3.z_2;

import analytics.Analytics;

import callbacks.AcknowledgeListener;
import callbacks.PurchaseUpdateListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.chat.TelegramTracker;

import app.startup.AppGlobals;
import app.startup.Prefs;

import app.premium.listeners.PremiumStatusToast;
import app.premium.listeners.PremiumBillingCallback;

import features.FeatureGate;

import requests.ScriptRequestMapper;

import org.json.JSONObject;

import v7.i_2;

public final class PremiumBilling {
    /**
     * Set by init; handlePurchases loads the retry message from it, and PurchaseLauncher starts
     * the checkout activity from it through its manager.
     */
    public Activity activity;
    /**
     * Null until init runs; queryHistory, SkuQueryHandler and PurchaseLauncher all dereference it,
     * so init must come first.
     */
    public b3.b_2 billingClient;

    /**
     * In this class it is only read and cleared; while it is false, success, owned and cancel
     * events are skipped and a GPA purchase is not sent to TelegramTracker.
     */
    public boolean purchasePending = false;
    /**
     * Every use casts it to PremiumBillingCallback, so another type throws ClassCastException;
     * handlePurchases skips its callbacks when it is null, but SkuQueryHandler and
     * PurchaseLauncher call it directly and need it set.
     */
    public PurchaseListener listener;

    /**
     * Marks the orderId in Prefs before building the JSON, so the mark is kept even when building
     * fails; any exception yields an empty string, which callers then pass on as the tracked
     * message.
     */
    public final String purchaseToJson(Purchase purchase) {
        try {
            Prefs.putBoolean(purchase.c.optString("orderId"), true);
            JSONObject jo = new JSONObject();
            jo.put("purchase", purchase.a);
            jo.put("userID", AppGlobals.lastUserId);
            jo.put("location", Locale.getDefault().getDisplayName());
            jo.put("version", "150.0");
            return jo.toString();
        } catch (Exception ignore) {

        }
        return "";
    }

    public final void handlePurchases(b3.e_2 billingResult, List<Purchase> purchases) {
        Analytics.logEvent("iap_handle_result");
        // Only code 0 with a non-null list processes purchases; code 0 with a null list falls
        // through to the final else and just clears purchasePending.
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {
            if (purchasePending) {
                Analytics.logEvent("iap_pay_success");
            }
            Iterator<Purchase> it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = it.next();
                AppGlobals.appendLog(purchase.a);
                Log.i("iapbill", "handlePurchase: " + purchase.a);
                // A purchaseState of 4 maps to 2 and the purchase is skipped; any other value, or
                // a missing field (default 1), maps to 1 and is handled, so purchaseState 0 gives
                // state 1.
                int purchaseState = purchase.c.optInt("purchaseState", 1);
                int state;
                switch (purchaseState) {
                    case 4:
                        state = 2;
                        break;
                    default:
                        state = 1;
                        break;
                }
                if (state == 1) {
                    // A missing acknowledged field defaults to true, so only purchases explicitly
                    // marked unacknowledged are acknowledged; the token is read from token,
                    // falling back to purchaseToken.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        JSONObject purchaseJson = purchase.c;
                        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        b3.a_2 ackParams = new b3.a_2();
                        ackParams.a = purchaseToken;
                        b3.b_2 client = billingClient;
                        AcknowledgeListener listener = AcknowledgeListener.INSTANCE;
                        // The acknowledgement is handed to Z with a 30000 ms limit only when R()
                        // is true, the token is non-empty and client.J is set, and X() runs when Z
                        // returns null; the purchase is processed below whichever branch is taken.
                        if (!client.R()) {
                            b3.e_2 ignoredResult = z_2.l;
                        } else if (TextUtils.isEmpty(ackParams.a)) {
                            i_2.g("BillingClient", "Please provide a valid purchase token.");
                            b3.e_2 ignoredResult = z_2.i;
                        } else if (!client.J) {
                            b3.e_2 ignoredResult = z_2.b;
                        } else if (client.Z(new n0_2(client, ackParams), 30000L, new o0_2(listener, 0), client.V()) == null) {
                            client.X();
                        }
                    }
                    String orderId = purchase.c.optString("orderId");
                    Analytics.logEvent("iap_pay_purchased");
                    AppGlobals.appendLog("iap_pay_purchased_" + orderId);
                    // The GPA prefix alone decides the outcome: matching orders grant premium,
                    // while others get the retry error, a queryHistory call and a tracker message
                    // with a fixed prefix.
                    if (orderId.startsWith("GPA")) {
                        if (purchasePending) {
                            purchasePending = false;
                            // purchasePending is cleared before tracking, so only the first GPA
                            // purchase handled after it was set is reported.
                            TelegramTracker.trackEvent(purchaseToJson(purchase), TelegramTracker.CDN_MSC);
                        }
                        Prefs.putBoolean("premium_msc_ai", true);
                        if (listener != null) {
                            PremiumBillingCallback premiumCallback = (PremiumBillingCallback) listener;
                            premiumCallback.activity.runOnUiThread(new PremiumStatusToast(premiumCallback));
                        }
                    } else {
                        if (listener != null) {
                            String purchaseMsg = activity.getString(R.string.iap_try_again);
                            ((PremiumBillingCallback) listener).onPurchaseError(purchaseMsg);
                        }
                        queryHistory();

                        // purchaseToJson also marks this orderId in Prefs, even though the order
                        // is not granted premium.
                        TelegramTracker.trackEvent("Có 1 giao dịch không hợp lệ : " + purchaseToJson(purchase), TelegramTracker.CDN_MSC);
                    }
                }
            }
        } else if (responseCode == 7) {
            if (purchasePending) {
                Analytics.logEvent("iap_pay_owned");
                purchasePending = false;
            }
        } else if (responseCode == 1) {
            if (purchasePending) {
                Analytics.logEvent("iap_pay_cancel");
                purchasePending = false;
            }
        } else {
            purchasePending = false;
        }
        // The FeatureGate.check() result is logged after every outcome, errors included.
        Log.i("iapbill", androidx.activity.result.a_2.d("PremiumUtils.check: ").append(FeatureGate.check()).toString());
    }

    /**
     * activity is stored before the null check, so a null argument leaves the field null and
     * throws without creating a client; a later call replaces billingClient with a new one.
     */
    public final void init(final Activity activity) {
        Analytics.logEvent("iap_init");
        this.activity = activity;
        PurchaseUpdateListener listener = new PurchaseUpdateListener(this);
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            billingClient = new b3.b_2(true, activity, listener);
        }
    }

    /**
     * Exceptions thrown while setting up the history query, including a null billingClient before
     * init, are caught and printed rather than passed to the caller.
     */
    public final void queryHistory() {
        Log.i("iapbill", "queryHistory: ");
        AppGlobals.appendLog("queryHistory");
        try {
            b3.b_2 client = billingClient;
            h listener = new h() {
                @Override
                public final void a(b3.e_2 billingResult, List<PurchaseHistoryRecord> purchasesList) {
                    // Every returned record is consumed regardless of its orderId; a null list,
                    // which the direct fallback call below always passes, ends the callback
                    // without action.
                    if (billingResult.a == 0 && purchasesList != null) {
                        Iterator<PurchaseHistoryRecord> it = purchasesList.iterator();
                        while (it.hasNext()) {
                            PurchaseHistoryRecord purchase = it.next();
                            JSONObject purchaseJson = purchase.c;
                            // Each record has its own try, so an exception for one token is
                            // printed and the remaining records are still processed.
                            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                            try {
                                AppGlobals.appendLog("consumeAsync");
                                ScriptRequestMapper listener = new ScriptRequestMapper();
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                } else {
                                    b3.f_2 params = new b3.f_2();
                                    params.w = purchaseToken;
                                    b3.b_2 client = billingClient;
                                    if (client != null) {
                                        // If R() is false, or Z returns null, onConsumed is called
                                        // straight away with the token; when Z returns non-null,
                                        // continue skips that direct call.
                                        if (!client.R()) {
                                            b3.e_2 ignoredResult = z_2.l;
                                        } else {
                                            if (client.Z(new k0_2(client, params, listener, 0), 30000L, new l0(listener, params, 0), client.V()) != null) {
                                                continue;
                                            }
                                            client.X();
                                        }
                                        listener.onConsumed(params.w);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            };
            Objects.requireNonNull(client);
            b3.e_2 historyResult;
            // When Z returns non-null the method returns here; otherwise the listener is called
            // directly with z_2.l or the result of X() and a null list, so nothing is consumed.
            if (!client.R()) {
                historyResult = z_2.l;
            } else if (client.Z(new s_2(client, "inapp", listener), 30000L, new m0_2(listener, 0), client.V()) != null) {
                return;
            } else {
                historyResult = client.X();
            }
            listener.a(historyResult, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
