package m5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import d7.ru;
import d7.tf_2;
import d7.z30;

import k5.e_2;

import r5.k0_2;
import r5.y3_2;
import r5.z3_2;

/**
 * Stand-in for InterstitialAd.load's background task (short name m5.b_2): loads one interstitial
 * request through an ad manager, as the direct path of the load does.
 */
public final class b_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final e_2 request;
    public final InterstitialAdLoadCallback callback;

    public b_2(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            k0_2 adManager = (k0_2) new r5.g_2(r5.p_2.f.b, context, z3_2.d1(), adUnitId, new ru()).d(context, false);
            adManager.t2(new tf_2(callback, adUnitId));
            adManager.E1(y3_2.a.a(context, request.a));
        } catch (RemoteException e) {
            z30.i("#007 Could not call remote method.", e);
        }
    }
}
