package checks;

import kotlin.jvm.internal.Intrinsics;

/** The tree's other name for kotlin.jvm.internal.Intrinsics: checkParameterNotNull is checkNotNullParameter. */
public final class NullChecks {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
