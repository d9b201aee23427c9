package oa;

import java.util.Collections;
import java.util.List;

/** Stand-in for a library result holding key/value entries (origin unclear in the tree) under the name oa.EntryBatch. */
public final class EntryBatch {
    private final List<KeyEntry> entries;

    public EntryBatch(List<KeyEntry> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }

    public List<KeyEntry> entries() {
        return entries;
    }
}
