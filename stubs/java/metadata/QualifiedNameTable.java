package metadata;

import java.util.List;

/** Stand-in for kotlin-reflect's metadata ProtoBuf.QualifiedNameTable: its entries, each a short-name index, a kind and a parent index (-1 for none). */
public final class QualifiedNameTable {
    public final List<Entry> entries;

    public QualifiedNameTable(List<Entry> entries) {
        this.entries = entries;
    }

    /** Stand-in for ProtoBuf.QualifiedNameTable.QualifiedName. */
    public static final class Entry {
        public final int shortNameIndex;
        public final Kind kind;
        public final int parentIndex;

        public Entry(int shortNameIndex, Kind kind, int parentIndex) {
            this.shortNameIndex = shortNameIndex;
            this.kind = kind;
            this.parentIndex = parentIndex;
        }

        /** Stand-in for ProtoBuf.QualifiedNameTable.QualifiedName.Kind. */
        public enum Kind {
            CLASS, PACKAGE, LOCAL
        }
    }
}
