package r5;

import android.content.Context;

import d7.ru;

/**
 * Stand-in for the ad SDK's ad-manager request (short name r5.g_2): d(context, remote) has the
 * client create the ad manager (k0_2) for one ad unit.
 */
public final class g_2 {
    public final p_2.Client client;
    public final Context context;
    public final z3_2 size;
    public final String adUnitId;
    public final ru adapterCreator;

    public g_2(p_2.Client client, Context context, z3_2 size, String adUnitId, ru adapterCreator) {
        this.client = client;
        this.context = context;
        this.size = size;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return client.a(context, size, adUnitId);
    }
}
