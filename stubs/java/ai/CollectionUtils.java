package ai;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The tree's other name for kotlin.collections.CollectionsKt (short name ai.p_2): first. */
public final class CollectionUtils {
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
