package oa;

/** Stand-in for one key/value entry of an oa.EntryBatch, under its short name oa.KeyEntry. */
public interface KeyEntry {
    String key();

    String value();
}
