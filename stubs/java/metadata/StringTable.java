package metadata;

import java.util.List;

/** Stand-in for kotlin-reflect's metadata ProtoBuf.StringTable: entries is its string list. */
public final class StringTable {
    public final List<String> entries;

    public StringTable(List<String> entries) {
        this.entries = entries;
    }
}
