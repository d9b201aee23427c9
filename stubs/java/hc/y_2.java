package hc;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.firestore.core.FirestoreClient (short name hc.y_2): keeps the
 * documents in memory, in this process, by path. Everything runs on its queue d.
 */
public final class y_2 {
    public final oc.AsyncQueue d = new oc.AsyncQueue();
    private final o_2 eventManager = new o_2();
    private final Map<String, Map<String, Object>> documents = new HashMap<>();

    /** verifyNotTerminated. */
    public void b() {
        if (d.a.isShutdown()) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    void listen(l0 listener) {
        eventManager.add(listener, new v0_2(listener.query.path, documents.get(listener.query.path)));
    }

    void stopListening(l0 listener) {
        eventManager.remove(listener);
    }

    /** write: stores the document (set replaces all fields) and tells its listeners. */
    public h8.o0_2<Void> write(String path, Map<String, Object> data) {
        b();
        h8.l_2<Void> done = new h8.l_2<>();
        Map<String, Object> copy = new HashMap<>(data);
        d.c(() -> {
            documents.put(path, copy);
            eventManager.raise(new v0_2(path, copy));
            done.c(null);
        });
        return done.a();
    }
}
