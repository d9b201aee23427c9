/*
 * Requests one interstitial ad for an activity and tracks whether a usable ad is held. loadAd
 * returns early when ads are disabled, when a request is already running, or when a fresh ad
 * exists. Otherwise it sets isLoadingAd and sends the request either on a background executor or
 * directly, with results routed to an OpenAdLoadCallback built around this instance.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import d7.ok_2;
import d7.r30;
import d7.ru;
import d7.tf_2;
import d7.z30;
import d7.zl_2;

import java.util.Date;

import features.FeatureGate;

import p6.p_2;

import r5.j2_2;
import r5.k0_2;
import r5.r_2;
import r5.y3_2;
import r5.z3_2;

public final class AdmobInterstitial extends AdsInitializer {
    public AdmobInterstitial(Context context) {
        super(context);
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    // A loaded ad counts as available for four hours.
    public final boolean isAdAvailable() {
        // The window is 4 × 60 × 60 × 1000 = 14,400,000 ms, so an ad loaded at time T is usable
        // until T + 14,399,999 ms.
        return interstitialAd != null && (new Date().getTime() - loadTimeMillis < 14400000L);
    }

    public final void loadAd(Activity activity) {
        Log.i("openAdmob", "loadAd: ");
        if (FeatureGate.isAdsDisabled()) return;
        // This guard stops duplicate requests while one is in flight or an unexpired ad is held.
        if (isLoadingAd || isAdAvailable()) {
            Log.i("openAdmob", "isLoadingAd || isAdAvailable(): ");
            return;
        }

        // The flag is set before either load path, so a repeated call returns at the guard above.
        isLoadingAd = true;
        k5.e_2 resultEvent = new k5.e_2(requestBuilder);
        OpenAdLoadCallback adLoadListener = new OpenAdLoadCallback(this);
        p_2.j(activity, "Context cannot be null.");
        p_2.j(adUnitId, "adUnitId cannot be null.");
        p_2.e("#008 Must be called on the main UI thread.");
        ok_2.a(activity);
        if (((Boolean) zl_2.d.e()).booleanValue()) {
            if (((Boolean) r_2.d.c.a(ok_2.K8)).booleanValue()) {
                // Load on a background executor when both flags are enabled.
                r30.b.execute(new m5.b_2(activity, adUnitId, resultEvent, adLoadListener));
                // Returning here keeps the direct path below from sending a second request.
                return;
            }
        }
        j2_2 requestData = resultEvent.a;
        ru adapterCreator = new ru();
        y3_2 requestConverter = y3_2.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            k0_2 adManager = (k0_2) new r5.g_2(r5.p_2.f.b, activity, z3_2.d1(), adUnitId, adapterCreator).d(activity, false);
            if (adManager != null) {
                // The listener is registered before the request is sent, so load results reach the
                // callback.
                adManager.t2(new tf_2(adLoadListener, adUnitId));
                adManager.E1(requestConverter.a(activity, requestData));
            }
        } catch (RemoteException e) {
            // The exception is logged and not rethrown, so loadAd returns normally.
            z30.i("#007 Could not call remote method.", e);
        }
    }

    public boolean isLoadingAd = false;

    public m5.a_2 interstitialAd = null;
    /**
     * Epoch milliseconds, compared with Date.getTime() in isAdAvailable.
     */
    public long loadTimeMillis = 0L;
    public final String adUnitId;
}
