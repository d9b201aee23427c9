package k5;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;

import java.util.function.Consumer;

/**
 * Stand-in for com.google.android.gms.ads.LoadAdError (short name k5.i_2): why an ad did not load.
 * The compiled code reads the message as field b.
 */
public final class i_2 extends AdError {
    // error code 3 of the SDK: the request went through but there was no ad to serve
    public static final int ERROR_CODE_NO_FILL = 3;

    public final String b;

    public i_2(int code, String message, String domain) {
        super(code, message, domain);
        this.b = message;
    }

    // the answer of this stand-in SDK to every ad request: no fill, told to the failure callback
    // on the main looper, as the SDK reports load results
    public static void reportNoFill(Consumer<i_2> onFailure) {
        i_2 error = new i_2(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> onFailure.accept(error));
    }
}
