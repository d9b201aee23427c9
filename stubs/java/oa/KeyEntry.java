package oa;

/** Stand-in for one key/value entry of a library result list (origin unclear in the tree) under the name oa.KeyEntry. */
public final class KeyEntry {
    private final String key;
    private final String value;

    public KeyEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key() {
        return key;
    }

    public String value() {
        return value;
    }
}
