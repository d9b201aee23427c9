package lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in name for Kotlin's Intrinsics as some of the compiled code calls it: checkParameter is
 * checkNotNullParameter.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
