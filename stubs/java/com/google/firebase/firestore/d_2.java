package com.google.firebase.firestore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.firestore.FirestoreMultiDbComponent (short name
 * com.google.firebase.firestore.d_2): the app's Firestore instances by database name. The
 * in-memory stand-in has no auth, App Check or gRPC metadata providers: d, e and f stay null.
 */
public final class d_2 {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final ua.f_2 b;
    public final Context c;
    public final Object d = null;
    public final Object e = null;
    public final Object f = null;

    public d_2(ua.f_2 app) {
        this.b = app;
        this.c = app.context;
    }
}
