package s6;

import android.util.Log;

/** Stand-in for com.google.android.gms.common.logging.Logger (short name s6.a_2). */
public final class a_2 {
    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
