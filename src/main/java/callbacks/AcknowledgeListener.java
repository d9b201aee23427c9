package callbacks;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import app.startup.AppGlobals;

/**
 * Logs the answer to a purchase acknowledgement.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();

    @Override
    public final void a(b3.e_2 billingResult) {
        Log.i("iapbill", "onAcknowledgePurchaseResponse: " + billingResult.a);
        AppGlobals.appendLog("acknowledge: " + billingResult.a + " " + billingResult.b);
    }
}
