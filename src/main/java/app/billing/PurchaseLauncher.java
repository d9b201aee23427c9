/*
 * Receives the SKU-details answer for one requested SKU and starts the purchase flow for it.
 * SkuQueryHandler creates it with the SKU and passes it to client.T. a() then matches each
 * returned entry against that SKU and builds b3.d_2 flow parameters. Inside the launchFlow block
 * it checks client capabilities, fills a request Bundle and waits up to 5000 ms for a response
 * whose BUY_INTENT it forwards to ProxyBillingActivity. Each rejected check or error response in
 * that block is reported through client.W once, and user-facing errors go through the manager's
 * listener.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import b3.k_2;
import b3.m_2;
import b3.n_2;
import b3.z_2;

import analytics.Analytics;

import app.premium.listeners.PremiumBillingCallback;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import v7.i_2;
import v7.p_2;
import v7.r_2;

/**
 * Pairs the requesting SkuQueryHandler with the SKU it asked for; handler.manager supplies the
 * billing client, activity and listener used at launch.
 */
public final class PurchaseLauncher implements k_2 {
    public final SkuQueryHandler handler;
    public final String sku;

    public PurchaseLauncher(SkuQueryHandler handler, String sku) {
        this.handler = handler;
        this.sku = sku;
    }

    /**
     * The outcome depends only on the list: an empty one logs iap_error_001 and reports Error:001
     * through the manager's listener before anything is launched.
     */
    @Override
    public final void a(b3.e_2 billingResult, List list) {
        SkuQueryHandler handler = this.handler;
        String sku = this.sku;
        Objects.requireNonNull(handler);
        if (list.size() == 0) {
            Analytics.logEvent("iap_error_001");
            ((PremiumBillingCallback) handler.manager.listener).onPurchaseError("Error:001");
            return;
        }
        Iterator it = list.iterator();
        // The loop does not stop at a match: every entry whose b() equals sku launches its own
        // flow and logs iap_launch, and when none matches nothing is launched and no error is
        // reported.
        while (it.hasNext()) {
            SkuDetails skuDetails = (SkuDetails) it.next();
            if (!skuDetails.b().equals(sku)) {
                continue;
            }
            // Builds the billing flow parameters for the matching SKU
            ArrayList arrayList = new ArrayList();
            // This list holds only the matched entry and becomes flowParams.f and later
            // skuDetailsList, so the first SKU launched is always the matched one.
            arrayList.add(skuDetails);
            boolean hasDetails = !arrayList.isEmpty();
            if (!hasDetails) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (!hasDetails) {
                throw null;
            }
            if (arrayList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // For lists of more than one SKU, all entries must share type and package name, except
            // that a comparison with a play_pass_subs entry on either side is exempt.
            if (arrayList.size() > 1) {
                SkuDetails firstSku = (SkuDetails) arrayList.get(0);
                String firstType = firstSku.c();
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    SkuDetails otherSku = (SkuDetails) arrayList.get(i);
                    if (!firstType.equals("play_pass_subs") && !otherSku.c().equals("play_pass_subs")
                            && !firstType.equals(otherSku.c())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = firstSku.d();
                int packageCount = arrayList.size();
                for (int i = 0; i < packageCount; i++) {
                    SkuDetails otherSku = (SkuDetails) arrayList.get(i);
                    if (!firstType.equals("play_pass_subs") && !otherSku.c().equals("play_pass_subs")
                            && !firstPackage.equals(otherSku.d())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            b3.d_2 flowParams = new b3.d_2();
            // flowParams.a is true when the SKU's d() is non-empty, and that alone makes
            // hasExtraParams true below, so such a launch needs client.I.
            flowParams.a = hasDetails && !((SkuDetails) arrayList.get(0)).d().isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (hasOldSku != 0 && hasExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // With no old token and a zero value, neither prorationMode nor oldSkuPurchaseToken is
            // written to the bundle.
            b3.d_2.b_2 updateParams = new b3.d_2.b_2();
            updateParams.a = null;
            updateParams.b = 0;
            flowParams.d = updateParams;
            flowParams.f = new ArrayList<>(arrayList);
            flowParams.g = false;
            p_2 emptyIterator = r_2.x;
            flowParams.e = v7.b_2.A;
            // The client and activity are read from the manager at launch time, so init must
            // already have run on it.
            PremiumBilling manager = handler.manager;
            b3.b_2 client = manager.billingClient;
            Activity activity = manager.activity;
            // Launches the purchase flow; a non-null failure is reported back to the client
            b3.e_2 failure = null;
            // Each check sets failure and leaves the block at its first rejection, in this order:
            // R(), subscription support, extra parameters, multi-item, product details, then offer
            // tokens.
            launchFlow:
            {
                if (!client.R()) {
                    failure = z_2.l;
                    break launchFlow;
                }
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(flowParams.f);
                r_2 productDetailsList = flowParams.e;
                Iterator skuIterator = skuDetailsList.iterator();
                // firstDetails is the matched SKU and supplies skuId and skuType; firstProduct is
                // the first entry of flowParams.e, or null when that list is empty.
                SkuDetails firstDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                p_2 productIterator = (p_2) productDetailsList.listIterator(0);
                b3.d_2.a_2 firstProduct = (b3.d_2.a_2) (productIterator.hasNext() ? productIterator.next() : null);
                if (firstDetails == null) {
                    Objects.requireNonNull(firstProduct);
                    throw null;
                }
                String skuId = firstDetails.b();
                String skuType = firstDetails.c();
                // A subs SKU needs client.G, otherwise the launch fails with z_2.n before any
                // request is made.
                if (skuType.equals("subs") && !client.G) {
                    i_2.g("BillingClient", "Current client doesn't support subscriptions.");
                    failure = z_2.n;
                    break launchFlow;
                }
                // Example: an SKU with a non-empty d() makes flowParams.a true, so hasExtraParams
                // is true and the launch fails with z_2.h unless client.I is set.
                boolean hasExtraParams = flowParams.b != null || flowParams.c != null || flowParams.d.b != 0
                        || flowParams.a || flowParams.g;
                if (hasExtraParams && !client.I) {
                    i_2.g("BillingClient", "Current client doesn't support extra params for buy intent.");
                    failure = z_2.h;
                    break launchFlow;
                }
                // More than one SKU needs client.N, and a non-empty flowParams.e needs client.O.
                if (skuDetailsList.size() > 1 && !client.N) {
                    i_2.g("BillingClient", "Current client doesn't support multi-item purchases.");
                    failure = z_2.p;
                    break launchFlow;
                }
                if (!productDetailsList.isEmpty() && !client.O) {
                    i_2.g("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    failure = z_2.r;
                    break launchFlow;
                }
                Callable callable;
                // With client.I the request is built by m_2 from a full Bundle; without it n_2
                // receives only skuId and skuType, and none of the bundle rules apply.
                if (client.I) {
                    boolean pendingPurchasesEnabled = client.J;
                    boolean pendingPurchasesSupported = client.P;
                    boolean alternativeBillingEnabled = client.Q;
                    String libraryVersion = client.A;
                    int loggerValue = i_2.a;
                    Bundle bundle = new Bundle();
                    // The bundle always carries the client's library version; each optional key is
                    // written only when its source is non-empty, non-zero or true.
                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                    int prorationMode = flowParams.d.b;
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode);
                    }
                    if (!TextUtils.isEmpty(flowParams.b)) {
                        bundle.putString("accountId", flowParams.b);
                    }
                    if (!TextUtils.isEmpty(flowParams.c)) {
                        bundle.putString("obfuscatedProfileId", flowParams.c);
                    }
                    if (flowParams.g) {
                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putStringArrayList("skusToReplace",
                                new ArrayList<>(Arrays.asList(new String[]{null})));
                    }
                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                        bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("originalExternalTransactionId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null);
                    }
                    // enablePendingPurchases is written only when both client.J and client.P are
                    // set.
                    if (pendingPurchasesEnabled && pendingPurchasesSupported) {
                        bundle.putBoolean("enablePendingPurchases", true);
                    }
                    if (alternativeBillingEnabled) {
                        bundle.putBoolean("enableAlternativeBilling", true);
                    }
                    if (!skuDetailsList.isEmpty()) {
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        boolean hasSerializedDocId = false;
                        // Each SKU adds one entry to every offer list even when that entry is
                        // empty, so positions stay aligned across lists; a list is written only if
                        // some entry has a value, while skuDetailsTokens keeps only non-empty
                        // tokens.
                        for (SkuDetails entry : skuDetailsList) {
                            if (!entry.b.optString("skuDetailsToken").isEmpty()) {
                                detailsTokens.add(entry.b.optString("skuDetailsToken"));
                            }
                            // An empty offerIdToken falls back to the offer_id_token field of the
                            // same details.
                            String offerIdToken = entry.b.optString("offerIdToken");
                            if (offerIdToken.isEmpty()) {
                                offerIdToken = entry.b.optString("offer_id_token");
                            }
                            String offerId = entry.b.optString("offer_id");
                            int offerType = entry.b.optInt("offer_type");
                            String serializedDocId = entry.b.optString("serializedDocid");
                            offerIdTokens.add(offerIdToken);
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIds.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypes.add(offerType);
                            hasOfferType |= offerType != 0;
                            hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                            serializedDocIds.add(serializedDocId);
                        }
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                        }
                        if (hasOfferIdToken) {
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (hasOfferId) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }
                        if (hasOfferType) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }
                        if (hasSerializedDocId) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        // Only SKUs after the first go into additionalSkus and additionalSkuTypes,
                        // so with the single matched SKU these keys are not written.
                        if (skuDetailsList.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                            for (int i = 1; i < skuDetailsList.size(); i++) {
                                additionalSkus.add(skuDetailsList.get(i).b());
                                additionalSkuTypes.add(skuDetailsList.get(i).c());
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    } else {
                        ArrayList<String> additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        if (productDetailsList.size() > 0) {
                            Objects.requireNonNull((b3.d_2.a_2) productDetailsList.get(0));
                            throw null;
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                        }
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    }
                    // Worked case: one SKU whose offerIdToken and offer_id_token are both empty
                    // leaves hasOfferIdToken false, so the key is absent and client.L is not
                    // needed; a non-empty token makes client.L required, else the launch fails
                    // with z_2.q.
                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.L) {
                        failure = z_2.q;
                        break launchFlow;
                    }
                    boolean hasPackageName;
                    // A non-empty d() is written as skuPackageName and sets hasPackageName, which
                    // can raise the value chosen for apiVersion below.
                    if (!TextUtils.isEmpty(firstDetails.d())) {
                        bundle.putString("skuPackageName", firstDetails.d());
                        hasPackageName = true;
                    } else {
                        if (firstProduct != null) {
                            throw null;
                        }
                        hasPackageName = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null);
                    }
                    // Proxy details come from the extras of the intent that started the activity;
                    // a null intent is only logged and the launch goes on without them.
                    Intent activityIntent = activity.getIntent();
                    if (activityIntent == null) {
                        i_2.g("BillingClient", "Activity's intent is null.");
                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                        bundle.putString("proxyPackage", proxyPackage);
                        try {
                            // The proxy's versionName is looked up through the PackageManager of
                            // client.D; a package that is not installed records the text package
                            // not found instead of failing the launch.
                            bundle.putString("proxyPackageVersion",
                                    client.D.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            bundle.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // The first matching rule wins: 17 when client.O is set and flowParams.e is
                    // non-empty, else 15 when client.M is set and a package name was written, else
                    // 9 when client.J is set, else 6; for example O false, M true and an SKU with
                    // non-empty d() give 15.
                    int apiVersion = client.O && !productDetailsList.isEmpty() ? 17
                            : client.M && hasPackageName ? 15 : client.J ? 9 : 6;
                    callable = new m_2(client, apiVersion, skuId, skuType, flowParams, bundle);
                } else {
                    callable = new n_2(client, skuId, skuType);
                }
                // The future from Z is awaited for at most 5000 ms on the calling thread;
                // TimeoutException or CancellationException becomes z_2.m, and any other
                // exception, including a null future, becomes z_2.l.
                Future future = client.Z(callable, 5000L, null, client.B);
                try {
                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = i_2.a(response, "BillingClient");
                    String debugMessage = i_2.e(response, "BillingClient");
                    // A non-zero code is reported to client.W here with the response's debug
                    // message, and failure stays null, so the call after the block does not report
                    // it again.
                    if (responseCode != 0) {
                        i_2.g("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        b3.e_2 errorResult = new b3.e_2();
                        errorResult.a = responseCode;
                        errorResult.b = debugMessage;
                        client.W(errorResult);
                        break launchFlow;
                    }
                    // On code 0 the BUY_INTENT PendingIntent from the response is forwarded to
                    // ProxyBillingActivity, started from the manager's activity.
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    i_2.h("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                    failure = z_2.m;
                    break launchFlow;
                } catch (Exception e) {
                    i_2.h("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                    failure = z_2.l;
                    break launchFlow;
                }
                b3.e_2 okResult = z_2.k;
            }
            // failure is non-null only after a rejected check or a caught exception; a successful
            // start, or an error response already reported, reaches here with it null.
            if (failure != null) {
                client.W(failure);
            }
            // iap_launch is logged for each matched SKU whatever the outcome, failures included.
            Analytics.logEvent("iap_launch");
        }
    }
}
