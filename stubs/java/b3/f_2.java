package b3;

/** Stand-in for com.android.billingclient.api.ConsumeParams (short name b3.f_2): purchase token w. */
public final class f_2 {
    public String w;
}
