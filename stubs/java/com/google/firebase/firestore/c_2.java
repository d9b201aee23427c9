package com.google.firebase.firestore;

/** Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (short name com.google.firebase.firestore.c_2). */
public final class c_2 {
    public final boolean persistenceEnabled;

    c_2(a_2 builder) {
        this.persistenceEnabled = builder.c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).persistenceEnabled == persistenceEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(persistenceEnabled);
    }

    /** FirebaseFirestoreSettings.Builder. */
    public static final class a_2 {
        /** persistenceEnabled. */
        public boolean c = true;

        /** build. */
        public c_2 a() {
            return new c_2(this);
        }
    }
}
