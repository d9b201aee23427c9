package r5;

import android.content.Context;
import android.os.RemoteException;

import d7.tf_2;

import k5.i_2;

/**
 * Stand-in for the ad SDK's ad manager (short name r5.k0_2): t2 takes the load callback, E1 loads
 * the request. There is no ad to serve, so every load reports no fill on the main looper.
 */
public final class k0_2 {
    public final Context context;
    public final String adUnitId;
    private tf_2 loadCallback;

    public k0_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void t2(tf_2 callback) throws RemoteException {
        this.loadCallback = callback;
    }

    public void E1(j2_2 request) throws RemoteException {
        tf_2 callback = loadCallback;
        if (callback != null) {
            i_2.reportNoFill(callback::a);
        }
    }
}
