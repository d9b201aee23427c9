/*
 * Keeps one Firestore document per device user and creates it only if absent. The constructor
 * fetches or creates the cached default Firestore instance and applies settings to it, which must
 * happen before the instance is started. addUser resolves an id, asks checkUserExists whether that
 * document exists, and writes device, locale and app fields only on a false answer.
 * checkUserExists attaches a snapshot listener to the document and hands the outcome to the caller
 * through UserExistsCallback.
 */
package app.api;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import features.FeatureGate;

import app.callbacks.ResultCallback;

import com.google.firebase.firestore.FirebaseFirestore;

import hc.f0_2;
import hc.k0_2;
import hc.l0;
import hc.o_2;
import hc.t_2;
import hc.y_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.startup.AppGlobals;
import app.startup.Prefs;

public final class UserRepository {
    public final FirebaseFirestore firestore;

    public UserRepository() {
        com.google.firebase.firestore.d_2 component = ua.f_2.c().b(com.google.firebase.firestore.d_2.class);
        f.b_2.c(component, "Firestore component is not present.");
        FirebaseFirestore instance;
        // Reuse the cached default instance, creating and caching it on first use
        synchronized (component) {
            instance = (FirebaseFirestore) component.a.get("(default)");
            if (instance == null) {
                instance = FirebaseFirestore.b(component.c, component.b, component.d, component.e, component, component.f);
                component.a.put("(default)", instance);
            }
        }
        this.firestore = instance;
        com.google.firebase.firestore.c_2.a_2 settingsBuilder = new com.google.firebase.firestore.c_2.a_2();
        settingsBuilder.c = true;
        com.google.firebase.firestore.c_2 settings = settingsBuilder.a();
        // Throws only when the instance is already started (i set) and the new settings differ;
        // equal settings are accepted at any time.
        synchronized (instance.b) {
            if (instance.i != null && !instance.h.equals(settings)) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
            }
            instance.h = settings;
        }
    }

    public final void addUser(final String fcmToken) {
        // Empty means no id yet: the device's ANDROID_ID is tried, and if that is also empty the
        // literal unknown is used, so all such devices share one document.
        if (AppGlobals.lastUserId.isEmpty()) {
            AppGlobals.lastUserId = Settings.Secure.getString(AppGlobals.appContext.getContentResolver(), "android_id");
        }
        if (AppGlobals.lastUserId.isEmpty()) {
            AppGlobals.lastUserId = "unknown";
        }
        // onError is empty, so a failed existence check writes nothing and reports nothing.
        checkUserExists(AppGlobals.lastUserId, new ResultCallback<Boolean>() {
            @Override
            public final void onError(String message) {
            }

            @Override
            public final void onSuccess(Boolean exists) {
                // An existing document is never updated here, so its fields keep the values from
                // its first write.
                if (!exists) {
                    Log.i("userApi", "addNow: ");
                    HashMap hashMap = new HashMap();
                    hashMap.put("token_fcm", fcmToken);
                    hashMap.put("premium", FeatureGate.isPremium());
                    hashMap.put("displayName", Locale.getDefault().getDisplayName());
                    hashMap.put("country", Locale.getDefault().getCountry());
                    hashMap.put("versionOS", Build.VERSION.RELEASE);
                    hashMap.put("model", Build.MODEL);
                    hashMap.put("brand", Build.MANUFACTURER);
                    hashMap.put("device", Build.DEVICE);
                    Objects.requireNonNull(UserRepository.this);
                    // hh is the 12-hour clock with no AM/PM field, so 15:05 and 03:05 both print
                    // as 03:05:, followed by the short standard-time zone name (style 0 is
                    // TimeZone.SHORT).
                    hashMap.put("latestTime", new SimpleDateFormat("hh:mm: dd:MM:yyyy").format(new Date(System.currentTimeMillis())) + " " + TimeZone.getDefault().getDisplayName(false, 0));
                    hashMap.put("versionApp", "150.0");
                    hashMap.put("countQuestion", Prefs.getInt("count_question", 0));
                    // The document id is the resolved lastUserId; both listeners only log, so a
                    // failed write is neither retried nor reported to the caller.
                    UserRepository.this.firestore.a().a(AppGlobals.lastUserId).a(hashMap).g(new UserAddSuccessListener()).e(new UserAddFailureListener());
                }
            }
        });
    }

    // Listens to the user's document and reports through the callback whether it exists
    public final void checkUserExists(String userId, ResultCallback<Boolean> resultCallback) {
        com.google.firebase.firestore.a_2 documentRef = this.firestore.a().a(userId);
        h8.l_2 taskCompletionSource = new h8.l_2<>();
        h8.l_2 registrationSource = new h8.l_2<>();
        o_2.a_2 listenOptions = new o_2.a_2();
        listenOptions.a = true;
        listenOptions.b = true;
        listenOptions.c = true;
        oc.i_2 executor = oc.j_2.b;
        fc.e_2 snapshotListener = new fc.e_2(taskCompletionSource, registrationSource);
        fc.d_2 eventListener = new fc.d_2(documentRef, snapshotListener);
        hc.h asyncListener = new hc.h<>(executor, eventListener);
        k0_2 query = k0_2.a(documentRef.a.w);
        y_2 client = documentRef.b.i;
        client.b();
        l0 queryListener = new l0(query, listenOptions, asyncListener);
        client.d.c(new t_2(client, queryListener, 0));
        // registrationSource, also given to snapshotListener, receives an object holding the
        // client and both listeners.
        registrationSource.c(new f0_2(documentRef.b.i, queryListener, asyncListener));
        // The callback is attached to the task of taskCompletionSource, the source also given to
        // snapshotListener, so it runs when that task completes.
        taskCompletionSource.a().c(new UserExistsCallback(resultCallback));
    }
}
