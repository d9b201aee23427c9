package v7;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the billing library's internal helper (short name v7.i_2, Play Billing's zzb): response fields and logging. */
public final class i_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    public static int a(Bundle response, String tag) {
        if (response == null) {
            g(tag, "Unexpected null bundle received!");
            return 6;
        }
        return response.getInt("RESPONSE_CODE", 6);
    }

    public static String e(Bundle response, String tag) {
        return response == null ? "" : response.getString("DEBUG_MESSAGE", "");
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }

    public static void h(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
