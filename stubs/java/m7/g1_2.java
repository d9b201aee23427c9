package m7;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentRequestParameters;

import y9.c_2;

/**
 * Stand-in for the UMP SDK's ConsentInformation implementation (short name m7.g1_2). Here consent
 * is never required: an update stores NOT_REQUIRED and calls the success listener on the main
 * looper. Field a holds the SDK's preferences (a.b), d is the lock over e, which is set once an
 * update has stored a status.
 */
public final class g1_2 implements c_2 {
    public static final String NOT_REQUIRED = "NOT_REQUIRED";

    private static g1_2 instance;

    public final Store a;
    public final Object d = new Object();
    public boolean e;

    private g1_2(Context context) {
        this.a = new Store(context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE));
    }

    public static synchronized g1_2 get(Context context) {
        if (instance == null) {
            instance = new g1_2(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, c_2.b_2 onSuccess, c_2.a_2 onFailure) {
        a.b.edit().putString("consent_status", NOT_REQUIRED).putString("privacy_options_requirement_status", NOT_REQUIRED).apply();
        synchronized (d) {
            e = true;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::a);
    }

    @Override
    public void reset() {
        a.b.edit().clear().apply();
        synchronized (d) {
            e = false;
        }
    }

    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences b) {
            this.b = b;
        }
    }
}
