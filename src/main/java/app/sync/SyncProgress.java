package app.sync;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Counts the units of work of one sync phase (SynService's conversationSync and imageSync).
 * setTotal starts the phase with that many units, addWork adds more; workDone (or increment)
 * marks one unit done and runs doOnWorkDone, and when no unit is left, complete runs.
 */
public final class SyncProgress {
    /** One entry for each unit not done yet; pendingItems is the same list. */
    public final ArrayList<Integer> pending = new ArrayList<>();
    public final ArrayList<Integer> pendingItems = pending;
    /** The units of the phase so far, done or not. */
    public int totalCount;
    public Function0<Unit> complete;
    public Function0<Unit> doOnWorkDone;
    public Runnable onEmpty;

    public final void setTotal(int total) {
        synchronized (this) {
            pending.clear();
            totalCount = 0;
            addWork(total);
        }
        if (total == 0 && complete != null) {
            complete.invoke();
        }
    }

    public final synchronized void addWork(int count) {
        for (int i = 0; i < count; i++) {
            pending.add(totalCount++);
        }
    }

    public final void workDone() {
        boolean last;
        synchronized (this) {
            // A unit reported after the phase ended changes nothing.
            if (pending.isEmpty()) {
                return;
            }
            pending.remove(pending.size() - 1);
            last = pending.isEmpty();
        }
        if (doOnWorkDone != null) {
            doOnWorkDone.invoke();
        }
        if (last && complete != null) {
            complete.invoke();
        }
    }

    /** One unit found already done. */
    public final void increment() {
        workDone();
    }
}
