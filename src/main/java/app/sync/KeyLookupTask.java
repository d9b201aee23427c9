/*
 * Serves two unrelated roles, chosen by which interface method is called. As a success listener,
 * first is a key string and second a ResultCallback, and the result batch is searched for that
 * key. As a guarded section, first is an EventUploader and second a DeliveryContext, and it asks
 * the uploader's event store whether that context has pending events.
 */
package app.sync;

import h5.SyncGuard;

import h8.SuccessListener;

import oa.EntryBatch;
import oa.KeyEntry;

import y4.DeliveryContext;

import app.callbacks.ResultCallback;

import java.util.Iterator;
import java.util.Objects;

public final class KeyLookupTask implements SyncGuard.Section, SuccessListener {
    public final Object first;
    public final Object second;

    public KeyLookupTask(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onSuccessResult(Object obj) {
        String str = (String) this.first;
        ResultCallback resultCallback = (ResultCallback) this.second;
        Iterator it = ((EntryBatch) obj).entries().iterator();
        String str2 = "";
        boolean z = false;
        // Every entry is scanned without stopping early, so when a key repeats, the last matching
        // value wins.
        while (it.hasNext()) {
            KeyEntry entry = (KeyEntry) it.next();
            Objects.requireNonNull(entry);
            if (entry.key().equals(str)) {
                z = true;
                str2 = entry.value();
            }
        }
        // The callback is always called once, with an empty string when no entry matched.
        if (!z) {
            resultCallback.onSuccess("");
        } else {
            resultCallback.onSuccess(str2);
        }
    }

    @Override
    public final Object execute() {
        return ((EventUploader) this.first).eventStore.hasPendingEvents((DeliveryContext) this.second);
    }
}
