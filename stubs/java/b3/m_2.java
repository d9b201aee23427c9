package b3;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's buy-intent call (short name b3.m_2; n_2 is the older form).
 * The stand-in store shows no payment screen: every buy ends cancelled by the user (code 1), unpaid.
 */
public class m_2 implements Callable<Bundle> {
    public m_2(b_2 client, int apiVersion, String sku, String skuType, d_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 1);
        response.putString("DEBUG_MESSAGE", "User canceled the purchase.");
        return response;
    }
}
