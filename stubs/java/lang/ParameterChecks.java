package lang;

import kotlin.jvm.internal.Intrinsics;

/** The tree's other name for kotlin.jvm.internal.Intrinsics: checkParameter is checkNotNullParameter. */
public final class ParameterChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
