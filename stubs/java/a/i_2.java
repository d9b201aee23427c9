package a;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in name for Kotlin's Intrinsics as the compiled code calls it; each member hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class i_2 {
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void p(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void s(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
