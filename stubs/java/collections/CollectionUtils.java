package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The tree's other name for kotlin.collections.CollectionsKt: joinToString(items, separator,
 * prefix, postfix, transform, defaults), where each bit of defaults set (2 prefix, 4 postfix,
 * 32 transform, as in Kotlin's default mask) takes that argument's default.
 */
public final class CollectionUtils {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix,
                -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
