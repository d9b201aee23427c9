package ai;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Short name of kotlin.collections.CollectionsKt: N is last, G firstOrNull (of a list or any iterable). */
public final class p_2 {
    public static <T> T N(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T G(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T G(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }
}
