package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The tree's other name for kotlin.collections.SetsKt: setOf(elements). */
public final class AppPaths {
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
