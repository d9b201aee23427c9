package bl;

import kotlin.text.StringsKt;

/** Short name of kotlin.text.StringsKt: T(s, other) is contains(s, other). */
public final class k_2 {
    public static boolean T(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }
}
