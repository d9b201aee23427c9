package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for com.google.firebase.firestore.DocumentReference (short name com.google.firebase.firestore.a_2). */
public final class a_2 {
    /** The document's key. */
    public final kc.l_2 a;
    /** The Firestore instance. */
    public final FirebaseFirestore b;

    a_2(kc.l_2 key, FirebaseFirestore firestore) {
        this.a = key;
        this.b = firestore;
    }

    /** set(data): replaces the document's fields. */
    public h8.o0_2<Void> a(Map<String, Object> data) {
        f.b_2.c(data, "Provided data must not be null.");
        return b.client().write(a.w, data);
    }
}
