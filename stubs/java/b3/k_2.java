package b3;

import java.util.List;

/** Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (short name b3.k_2); the list holds SkuDetails. */
public interface k_2 {
    void a(e_2 billingResult, List list);
}
