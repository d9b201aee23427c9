/*
 * Sets up ads for a Context: the constructor registers EmptyCallback with the shared r2_2.c()
 * object, starts that object's initialization only when its flags c and d are both clear, then
 * replaces its request configuration and keeps a fresh request builder. Locks a and e on that
 * object order the work: a guards the flags and callback list, e guards initialization and the
 * configuration swap.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;

import d7.ok_2;
import d7.r30;
import d7.ru;
import d7.z30;
import d7.zl_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import k5.e_2;
import k5.m_2;
import r5.o2_2;
import r5.p2_2;
import r5.q2_2;
import r5.r2_2;
import r5.r_2;

public class AdsInitializer {

    // ===== Callbacks =====
    public interface InitListener {
        void onInitialized();
        void onInitFailed();
    }

    public interface AdLoadListener {
        void onLoaded();
        void onError(String message);
    }

    public interface RewardListener {
        void onRewarded();
        void onRewardFailed();
    }

    // ===== Core Fields =====
    public static boolean enabled = true;
    public static boolean initializing = false;
    public static long lastRequestTime = 0;

    public AdLoadListener listener;
    public Context context;
    public e_2.a_2 requestBuilder;

    public AdsInitializer(Context ctx) {
        // init sdk
        this.context = ctx;

        r2_2 manager = r2_2.c();
        // Register the listener; initialization only starts if it is neither running nor done
        boolean startInit = false;
        // Flag c is set before lock a is released, so a concurrent constructor finds it set and
        // only queues its callback instead of starting a second initialization.
        synchronized (manager.a) {
            if (manager.c) {
                manager.b.add(EmptyCallback.INSTANCE);
            } else if (!manager.d) {
                manager.c = true;
                manager.b.add(EmptyCallback.INSTANCE);
                startInit = true;
            } else {
                manager.b();
            }
        }
        if (startInit) {
            // This check runs only on the path that starts initialization; otherwise a null ctx is
            // simply stored.
            if (ctx == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (manager.e) {
                try {
                    manager.a(ctx);
                    manager.f.v4(new q2_2(manager));
                    manager.f.A3(new ru());
                    Objects.requireNonNull(manager.g);
                    Objects.requireNonNull(manager.g);
                } catch (RemoteException e) {
                    // A RemoteException is logged and the remaining initialization steps still
                    // run.
                    z30.h("MobileAdsSettingManager initialization failed", e);
                }
                ok_2.a(ctx);
                // Picks one of three paths: a task on r30.a or a task on r30.b, each when its zl_2
                // flag and the ok_2.J8 setting are both true, or manager.e on the calling thread.
                if ((Boolean) zl_2.a.e() && (Boolean) r_2.d.c.a(ok_2.J8)) {
                    z30.b("Initializing on bg thread");
                    r30.a.execute(new o2_2(manager, ctx));
                } else if ((Boolean) zl_2.b.e() && (Boolean) r_2.d.c.a(ok_2.J8)) {
                    r30.b.execute(new p2_2(manager, ctx));
                } else {
                    z30.b("Initializing on calling thread");
                    manager.e(ctx);
                }
            }
        }

        List<String> testDeviceIds = Arrays.asList("");
        ArrayList<String> testDevicesList = new ArrayList<>();
// Clear the list and add the test device IDs
        testDevicesList.clear();
        if (testDeviceIds != null) {
            testDevicesList.addAll(testDeviceIds);
        }

// Create the request configuration with the test device IDs set
        m_2 configuration = new m_2(testDevicesList);
        r2_2 settingManager = r2_2.c();
        Objects.requireNonNull(settingManager);
        // Uses lock e, the same one held during initialization, so the configuration swap cannot
        // interleave with those steps.
        synchronized (settingManager.e) {
            m_2 previousConfiguration = settingManager.g;
            settingManager.g = configuration;
            if (settingManager.f != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }
        // ad request builder
        e_2.a_2 builder = new e_2.a_2();
        builder.a.j = "";
        this.requestBuilder = builder;
    }
}
