/*
 * Attaches a suppressed exception to cause. Throwable.addSuppressed is used when the Android SDK
 * level is 19 or higher, or unknown; otherwise the superclass strategy is used. SdkVersion reads
 * the level once, during class initialization.
 */
package util.throwable;

import checks.NullChecks;

import platform.ThrowableStrategy;

public class SuppressAwareThrowableStrategy extends ThrowableStrategy {

    public static final class SdkVersion {
        public static final Integer sdkLevel;

        // read reflectively so this also works outside Android
        static {
            Integer num;
            try {
                // Catching Throwable covers a missing class or field as well as access failures;
                // any of them leaves num null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable e) {
                num = null;
            }
            // A missing or non-positive level becomes null, which addSuppressed treats as
            // supported. On a plain JVM, for example, the lookup fails and addSuppressed is called
            // directly, while a level of 18 goes to the superclass.
            if (num == null || num.intValue() <= 0) {
                num = null;
            }
            sdkLevel = num;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        NullChecks.checkParameterNotNull(cause, "cause");
        NullChecks.checkParameterNotNull(exception, "exception");
        Integer num = SdkVersion.sdkLevel;

        // Throwable.addSuppressed is available from API 19 on
        boolean supportsSuppressed = num == null || num.intValue() >= 19;
        if (supportsSuppressed) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
