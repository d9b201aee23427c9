package text;

import kotlin.text.StringsKt;

/**
 * The tree's other name for kotlin.text.StringsKt: matches is equals(a, b, ignoreCase), replace
 * is replace(s, old, new, false), startsWithAt is startsWith(s, prefix, startIndex, ignoreCase).
 */
public final class StringUtils {
    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean startsWithAt(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }
}
