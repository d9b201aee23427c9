package b3;

/** Stand-in for com.android.billingclient.api.BillingClientStateListener (short name b3.c_2): a setup finished, b disconnected. */
public interface c_2 {
    void a(e_2 billingResult);

    void b();
}
