package com.google.firebase.firestore;

import android.content.Context;

/**
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore: one database kept in memory in
 * this process (see hc.y_2). The code never names the collection (R8 folded the name into
 * collection()); the stand-in calls it "users".
 */
public final class FirebaseFirestore {
    static final String USERS = "users";

    /** The database id; also the lock for the settings. */
    public final String b;
    /** The settings. */
    public c_2 h = new c_2.a_2().a();
    /** The client, made by the first call that needs it. */
    public hc.y_2 i;

    private FirebaseFirestore(String databaseId) {
        this.b = databaseId;
    }

    /** newInstance (auth, App Check and metadata providers are not used here). */
    public static FirebaseFirestore b(Context context, ua.f_2 app, Object authProvider, Object appCheckProvider, d_2 registry, Object metadataProvider) {
        return new FirebaseFirestore("projects/" + app.projectId + "/databases/(default)");
    }

    /** ensureClientConfigured. */
    final hc.y_2 client() {
        synchronized (b) {
            if (i == null) {
                i = new hc.y_2();
            }
            return i;
        }
    }

    /** collection(USERS). */
    public CollectionReference a() {
        client();
        return new CollectionReference(this, USERS);
    }
}
