package playcore;

import android.util.Log;

import java.util.Locale;

/** Stand-in for Play Core's internal logger (the tree's name playcore.PlayCoreLogger): tag and formatted lines under "PlayCore". */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    public static String format(String tag, String format, Object... args) {
        return args.length > 0 ? tag + " : " + String.format(Locale.US, format, args) : tag + " : " + format;
    }
}
