package requests;

import android.util.Log;

import com.android.billingclient.api.ConsumeResponseListener;

import app.startup.AppGlobals;

/**
 * Told when an invalid purchase from the history has been consumed (or could not be sent), and
 * logs it.
 */
public final class ScriptRequestMapper implements ConsumeResponseListener {
    @Override
    public final void a(b3.e_2 billingResult, String purchaseToken) {
        Log.i("iapbill", "onConsumeResponse: " + billingResult.a);
        onConsumed(purchaseToken);
    }

    public final void onConsumed(String purchaseToken) {
        AppGlobals.appendLog("consumed: " + purchaseToken);
    }
}
