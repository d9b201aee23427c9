package com.google.firebase.firestore;

/** Stand-in for com.google.firebase.firestore.CollectionReference. */
public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** document(id). */
    public a_2 a(String id) {
        f.b_2.c(id, "Provided document path must not be null.");
        if (id.isEmpty() || id.contains("/")) {
            throw new IllegalArgumentException("Invalid document id: " + id);
        }
        return new a_2(new kc.l_2(path + "/" + id), firestore);
    }
}
