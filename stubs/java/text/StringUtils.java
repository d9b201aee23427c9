package text;

import kotlin.text.StringsKt;

/** The tree's name for kotlin.text.StringsKt: replace(text, old, new) replaces every occurrence, case-sensitively. */
public final class StringUtils {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
