package r5;

import android.content.Context;
import android.os.RemoteException;

import d7.ru;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import k5.m_2;

/**
 * Stand-in for the ad SDK's MobileAds settings manager (short name r5.r2_2), what
 * MobileAds.initialize and setRequestConfiguration use. Locks a (listeners) and e (settings);
 * b the listeners waiting for initialization; c set while it runs, d once done; f the settings
 * service; g the request configuration. Initialization completes at once.
 */
public final class r2_2 {
    private static final r2_2 INSTANCE = new r2_2();

    public final Object a = new Object();
    public final ArrayList<p5.b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;
    public m_2 g = new m_2(new ArrayList<>());

    public static r2_2 c() {
        return INSTANCE;
    }

    // the initialization status: one entry per mediation adapter, and there are none
    public Map<String, String> b() {
        return Collections.emptyMap();
    }

    // connects to the settings service
    public void a(Context context) throws RemoteException {
        if (f == null) {
            f = new Settings();
        }
    }

    // initializes the SDK on the calling thread
    public void e(Context context) {
        f.initialize();
    }

    // called by q2_2 when initialization has finished
    void onInitialized() {
        List<p5.b_2> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (p5.b_2 listener : waiting) {
            listener.a();
        }
    }

    /**
     * The settings service: v4 takes the listener told when initialization finishes, A3 the
     * mediation adapter creator.
     */
    public static final class Settings {
        private q2_2 listener;
        private ru adapterCreator;

        public void v4(q2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void A3(ru adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        void initialize() {
            if (listener != null) {
                listener.a();
            }
        }
    }
}
