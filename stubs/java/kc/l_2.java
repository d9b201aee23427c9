package kc;

/** Stand-in for com.google.firebase.firestore.model.DocumentKey (short name kc.l_2): the document's path. */
public final class l_2 {
    /** The path, "collection/id". */
    public final String w;

    public l_2(String path) {
        this.w = path;
    }
}
