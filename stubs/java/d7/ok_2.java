package d7;

import android.content.Context;

/**
 * Stand-in for the ad SDK's flag registry (short name d7.ok_2): each flag is one of these with its
 * default value. a(context) readies the registry; no flag is overridden here, so every flag keeps
 * its default. J8 lets initialization and K8 lets loading move to a background thread.
 */
public final class ok_2 {
    public static final ok_2 J8 = new ok_2(Boolean.FALSE);
    public static final ok_2 K8 = new ok_2(Boolean.FALSE);

    public final Object defaultValue;

    private ok_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
    }
}
