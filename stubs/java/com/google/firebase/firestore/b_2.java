package com.google.firebase.firestore;

/** Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (short name com.google.firebase.firestore.b_2). */
public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
