package b3;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/** Stand-in for com.android.billingclient.api.PurchaseHistoryResponseListener (short name b3.h). */
public interface h {
    void a(e_2 billingResult, List<PurchaseHistoryRecord> records);
}
