/*
 * Holds one captured value and reads it according to which interface method runs. apply marks each
 * cursor row as dropped as too old in a SqlEventStore. onTaskComplete, for a topic string, logs,
 * tracks and saves a per-topic flag only when the task succeeded. onSuccessResult forwards its
 * result to a UnaryCallback. continueFrom wraps a task's document result in a DocumentView.
 * execute fetches metrics from a ClientMetricsStore. Calling a method whose expected type differs
 * from the captured value throws ClassCastException.
 */
package app.sync;

import android.database.Cursor;
import android.util.Log;

import analytics.Analytics;

import c5.DroppedEvent;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.service.SynService;

import ads.MainConstants;

import fc.DocumentView;

import g5.ClientMetricsStore;
import g5.SqlEventStore;

import h5.SyncGuard;

import h8.SuccessListener;
import h8.TaskCompleteListener;
import h8.TaskContinuation;
import h8.TaskHandle;

import kc.DocumentRecord;

import li.UnaryCallback;

import app.startup.Prefs;

// Shared callback; the type of the captured value depends on which interface method is invoked.
public final class TopicCallbacks implements SyncGuard.Section, TaskCompleteListener, SqlEventStore.CursorTransform, TaskContinuation, SuccessListener {
    public final Object captured;

    public TopicCallbacks(Object obj) {
        this.captured = obj;
    }

    @Override
    public Object apply(Object obj) {
        SqlEventStore store = (SqlEventStore) this.captured;
        Cursor cursor = (Cursor) obj;
        // For each remaining row, column 0 is read as an int and column 1 as a string; the cursor
        // is advanced but not closed here.
        while (cursor.moveToNext()) {
            store.recordDropped(cursor.getInt(0), DroppedEvent.DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override
    public void onTaskComplete(TaskHandle task) {
        String topic = (String) this.captured;
        MainConstants adManager = MainActivity.interstitialAd;
        // On failure nothing is logged or stored, so any earlier flag for the topic stays as it
        // was.
        if (task.succeeded()) {
            Log.i("gsdgsd", "isSuccessful fcm: " + topic);
            Analytics.track("sub_fcm_" + topic);
            // The key is built per topic, for example topic "news" sets fcm_topic_news to true.
            Prefs.putBoolean("fcm_topic_" + topic, true);
        }
    }

    @Override
    public void onSuccessResult(Object obj) {
        UnaryCallback callback = (UnaryCallback) this.captured;
        callback.handle(obj);
    }

    @Override
    public Object continueFrom(TaskHandle task) {
        com.google.firebase.firestore.a_2 reference = (com.google.firebase.firestore.a_2) this.captured;
        DocumentRecord document = (DocumentRecord) task.resultValue();
        // The final flag is true only when a document exists and has pending changes, so a null
        // result gives false instead of throwing.
        return new DocumentView(reference.b, reference.a, document, true, document != null && document.hasPendingChanges());
    }

    @Override
    public Object execute() {
        // Returns whatever the metrics store fetches, which becomes the guarded section's result.
        return ((ClientMetricsStore) this.captured).fetchMetrics();
    }
}
