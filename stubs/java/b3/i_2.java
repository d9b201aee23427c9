package b3;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for com.android.billingclient.api.PurchasesResponseListener (short name b3.i_2). */
public interface i_2 {
    void a(e_2 billingResult, List<Purchase> purchases);
}
