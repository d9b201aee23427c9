package hc;

import java.util.Map;

/** Stand-in for com.google.firebase.firestore.core.ViewSnapshot (short name hc.v0_2): a document query's current state. */
public final class v0_2 {
    public final String path;
    /** The document's fields, or null when there is no document. */
    public final Map<String, Object> document;

    public v0_2(String path, Map<String, Object> document) {
        this.path = path;
        this.document = document;
    }
}
