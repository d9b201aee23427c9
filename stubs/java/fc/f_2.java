package fc;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for com.google.firebase.firestore.DocumentSnapshot (short name fc.f_2). */
public class f_2 {
    public final com.google.firebase.firestore.FirebaseFirestore firestore;
    public final kc.l_2 key;
    /** The document's fields, or null when the document does not exist. */
    private final Map<String, Object> data;

    public f_2(com.google.firebase.firestore.FirebaseFirestore firestore, kc.l_2 key, Map<String, Object> data) {
        this.firestore = firestore;
        this.key = key;
        this.data = data == null ? null : new HashMap<>(data);
    }

    /** exists. */
    public final boolean a() {
        return data != null;
    }
}
