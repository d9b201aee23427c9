package sync;

import java.util.HashMap;
import java.util.Map;

import local.LocalStore;

/**
 * Stand-in for Firestore's SyncEngine under the name sync.SyncEngine: local writes wait in
 * pendingCallbacks (by user, then batch id) for the backend's answer; emitChanges tells the
 * callback which documents changed.
 */
public final class SyncEngine {
    public final LocalStore localStore;
    public final RemoteStore remote;
    public final Map<Object, Map<Integer, Object>> pendingCallbacks = new HashMap<>();
    public Object currentUser;
    public Callback callback;

    public SyncEngine(LocalStore localStore, RemoteStore remote, Object currentUser) {
        this.localStore = localStore;
        this.remote = remote;
        this.currentUser = currentUser;
    }

    /** assertCallback. */
    public void checkCallback(String method) {
        if (callback == null) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: Trying to call " + method + " before setting callback");
        }
    }

    /** emitNewSnapsAndNotifyLocalStore. */
    public void emitChanges(Object changes, Object remoteEvent) {
        callback.onChanges(changes);
    }

    /** SyncEngineCallback. */
    public interface Callback {
        void onChanges(Object changes);
    }
}
