package oa;

import java.util.List;

/** Stand-in for a library result holding key/value entries, under its short name oa.EntryBatch (read by app.sync.KeyLookupTask). */
public interface EntryBatch {
    List<KeyEntry> entries();
}
