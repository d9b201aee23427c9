package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** The tree's other name for kotlin.collections.CollectionsKt: addAll(collection, elements). */
public final class CollectionHelpers {
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
