package kc;

/** Stand-in for com.google.firebase.firestore.model.Document (short name kc.i_2): its key and f(path), getField, the value at a field path or null. */
public interface i_2 {
    l_2 getKey();

    yd.s_2 f(q_2 path);
}
