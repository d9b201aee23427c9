package hc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.firestore.core.EventManager (short name hc.o_2): the query
 * listeners by document path. Used only on the client's queue.
 */
public final class o_2 {
    private final Map<String, List<l0>> listeners = new HashMap<>();

    /** addQueryListener: registers it and gives it the current snapshot. */
    void add(l0 listener, v0_2 current) {
        listeners.computeIfAbsent(listener.query.path, key -> new ArrayList<>()).add(listener);
        listener.b(current);
    }

    /** removeQueryListener. */
    void remove(l0 listener) {
        List<l0> list = listeners.get(listener.query.path);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Gives a changed document to its listeners. */
    void raise(v0_2 snapshot) {
        List<l0> list = listeners.get(snapshot.path);
        if (list != null) {
            for (l0 listener : new ArrayList<>(list)) {
                listener.b(snapshot);
            }
        }
    }

    /** EventManager.ListenOptions. */
    public static final class a_2 {
        /** includeDocumentMetadataChanges. */
        public boolean a;
        /** includeQueryMetadataChanges. */
        public boolean b;
        /** waitForSyncWhenOnline. */
        public boolean c;
    }
}
