package g5;

import java.util.HashMap;
import java.util.Map;

import c5.DroppedEvent;

/**
 * Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
 * under the name g5.SqlEventStore: the dropped-event counts it records are kept in memory, by log
 * source and reason.
 */
public class SqlEventStore {
    /** SQLiteEventStore.Function: turns a query's cursor into a result. */
    public interface CursorTransform {
        Object apply(Object cursor);
    }

    public final Map<String, Long> droppedCounts = new HashMap<>();

    /** recordLogEventDropped. */
    public synchronized void recordDropped(long count, DroppedEvent.DropReason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long old = droppedCounts.get(key);
        droppedCounts.put(key, (old == null ? 0 : old) + count);
    }
}
