package oc;

/** Stand-in for com.google.firebase.firestore.util.Consumer under the name oc.Callback. */
public interface Callback<T> {
    void onResult(T value);
}
