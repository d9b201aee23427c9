/*
 * Resolves integer indexes against two tables: a string table, and a qualified-name table whose
 * entries point to a short-name string and a parent entry. Names are rebuilt by walking parent
 * links up to the root. getQualifiedClassName and isLocal both decode the chain again on every
 * call, with nothing cached.
 */
package nametable;

import collections.CollectionUtils;

import metadata.QualifiedNameTable;
import metadata.StringTable;

import kotlin.jvm.internal.Intrinsics;

import tuples.Trio;

import java.util.LinkedList;
import java.util.List;

public final class NameResolverImpl implements NameResolver {
    public final StringTable strings;
    public final QualifiedNameTable qualifiedNames;

    public NameResolverImpl(StringTable strings, QualifiedNameTable qualifiedNames) {
        this.strings = strings;
        this.qualifiedNames = qualifiedNames;
    }

    @Override
    public final String getString(int i) {
        // Direct index into the string table. An out-of-range index throws.
        String string = (String) this.strings.entries.get(i);
        return string;
    }

    @Override
    public final boolean isLocal(int i) {
        return ((Boolean) decodeRecord(i).third).booleanValue();
    }

    @Override
    public final String getQualifiedClassName(int i) {
        Trio<List<String>, List<String>, Boolean> decodeRecord = decodeRecord(i);
        List list = (List) decodeRecord.first;
        String joinToString = CollectionUtils.joinToString((List<String>) decodeRecord.second, ".", null, null, null, 62);
        // With no package parts, only the dot-joined class parts are returned.
        if (list.isEmpty()) {
            return joinToString;
        }
        // Package parts are joined with "/" and class parts with ".". For example, packages
        // [kotlin, collections] and class parts [Map, Entry] give "kotlin/collections/Map.Entry".
        return CollectionUtils.joinToString(list, "/", null, null, null, 62) + "/" + joinToString;
    }

    /**
     * Walks from entry i through each parentIndex until -1, prepending each short name so the
     * outermost name comes first. For example, entries 0 ("kotlin", ordinal 1, parent -1), 1
     * ("collections", ordinal 1, parent 0) and 2 ("List", ordinal 0, parent 1) give packages
     * [kotlin, collections], class parts [List] and local false for index 2.
     */
    public final Trio<List<String>, List<String>, Boolean> decodeRecord(int i) {
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        boolean local = false;
        while (i != -1) {
            QualifiedNameTable.Entry entry = this.qualifiedNames.entries.get(i);
            String string = (String) this.strings.entries.get(entry.shortNameIndex);
            QualifiedNameTable.Entry.Kind kind = entry.kind;
            // Every entry must have a kind. A null kind throws here.
            Intrinsics.checkNotNull(kind);
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Ordinal 2 is stored with the class parts and marks the whole chain local.
                    // Any other ordinal adds nothing to either list.
                    if (ordinal == 2) {
                        linkedList2.addFirst(string);
                        local = true;
                    }
                } else {
                    linkedList.addFirst(string);
                }
            } else {
                linkedList2.addFirst(string);
            }
            i = entry.parentIndex;
        }
        return new Trio<>(linkedList, linkedList2, Boolean.valueOf(local));
    }
}
