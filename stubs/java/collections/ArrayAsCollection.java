package collections;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.collections.ArraysKt;

/**
 * The tree's name for kotlin.collections.ArrayAsCollection (package-private in kotlin-stdlib, so
 * not reachable from here): a read-only Collection over the array, handed on to ArraysKt.asList.
 */
public final class ArrayAsCollection<T> extends AbstractCollection<T> {
    private final java.util.List<T> values;

    public ArrayAsCollection(T[] values, boolean isVarargs) {
        this.values = ArraysKt.asList(values);
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
