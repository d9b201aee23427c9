/*
 * Runs posted jobs selected by an integer code. Code 0 moves a scheduled run from the scheduler
 * thread onto the wrapper's delegate executor. Any other code writes a batch of mutations locally
 * through the sync engine, registers the caller's task under the new batch id for the current
 * user, publishes the resulting changes and asks the remote side to flush.
 */
package app.executor;

import app.executor.ScheduledFutureTask.Completer;

import local.WriteMutationsCall;
import local.WriteResult;
import model.Mutation;
import sync.SyncClient;
import sync.SyncEngine;
import tasks.TaskCompletionSource;
import timing.TimePoint;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Runs one of two jobs, chosen by kind; first, second and third hold types that depend
 * on it.
 */
public final class MutationTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MutationTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ScheduledExecutorWrapper executorWrapper = (ScheduledExecutorWrapper) this.first;
                Runnable runnable = (Runnable) this.second;
                Completer completer = (Completer) this.third;
                // RemixTask code 0 runs the command and then completes the completer with null, or
                // with the thrown exception.
                executorWrapper.delegate.execute(new RemixTask((Object) runnable, (Object) completer, 0));
                return;
            default:
                SyncClient syncClient = (SyncClient) this.first;
                List list = (List) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                SyncEngine syncEngine = syncClient.engine;
                // The engine's check is called with the operation name before any local state is
                // touched.
                syncEngine.checkCallback("writeMutations");
                Objects.requireNonNull(syncEngine.localStore);
                TimePoint stamp = TimePoint.now();
                // Keys are gathered into a set, so mutations touching the same document count
                // once; for example, three mutations on keys A, A and B give the set {A, B}.
                HashSet hashSet = new HashSet();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    hashSet.add(((Mutation) it.next()).key);
                }
                // The write runs as one named persistence transaction and returns the new batch id
                // together with the changes it produced.
                WriteResult writeResult = (WriteResult) syncEngine.localStore.persistence.runTransaction("Locally write mutations", new WriteMutationsCall(syncEngine.localStore, hashSet, list, stamp));
                int i = writeResult.batchId;
                // Callbacks are grouped per user, and a user's map is created on first use. For
                // example, a batch id of 7 maps to this task in the current user's map.
                Map map = (Map) syncEngine.pendingCallbacks.get(syncEngine.currentUser);
                if (map == null) {
                    map = new HashMap();
                    syncEngine.pendingCallbacks.put(syncEngine.currentUser, map);
                }
                map.put(Integer.valueOf(i), taskCompletionSource);
                syncEngine.emitChanges(writeResult.changes, null);
                // Changes are emitted locally before the remote flush, so local views update
                // without waiting for the server.
                syncEngine.remote.flush();
                return;
        }
    }
}
