package b3;

import java.util.List;

/** Stand-in for com.android.billingclient.api.SkuDetailsParams (short name b3.j_2): product type a, product ids b. */
public final class j_2 {
    public String a;
    public List<String> b;
}
