/*
 * Holds process-wide mutable state in public static fields: the last request, response and error
 * strings, session, user and version strings, references to log views, a chat repository, a
 * pending bot, conversation and message, and an analytics instance. Two helpers act on that state.
 * buildUserJson serializes lastUserId together with a premium flag. appendLog writes text to
 * Logcat and then hands it to the main thread.
 */
package app.startup;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import app.bot.BotProfile;
import app.chat.DriveRepository;
import app.tasks.ConnectCallback;
import chat.ChatSection;
import features.FeatureGate;

public final class AppGlobals {
    public static String lastRequest = "", lastResponse = "", lastError = "";
    public static String sessionId = "", userId = "", appVersion = "";
    public static ScrollView logScrollView;
    public static TextView logTextView;
    public static DriveRepository chatRepository;
    // The display's size in pixels, read when the process first uses AppGlobals.
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    public static BotProfile pendingBot;
    public static ChatSection pendingConversation;
    public static FirebaseAnalytics analytics;
    public static Context appContext;
    public static int logMaxLines;
    public static int logLineCount;
    public static String lastUserId = "";
    public static String pendingMessage = "";

    /**
     * Builds a JSON object string with userID taken from lastUserId, a fixed version_app string,
     * and premium from FeatureGate.isPremium(). If any put throws JSONException, the caller gets
     * an empty string instead of an exception.
     */
    public static String buildUserJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("userID", lastUserId);
            obj.put("version_app", "150.0");
            obj.put("premium", FeatureGate.isPremium());
            return obj.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Logs under the dataStatic tag, then posts a ConnectCallback carrying the text and 1 to the
     * main looper, so this can be called from any thread. Any exception raised while posting is
     * swallowed.
     */
    public static void appendLog(String text) {
        Log.i("dataStatic", "updateLogText: " + text);
        try {
            new Handler(Looper.getMainLooper()).post(new ConnectCallback(text, 1));
        } catch (Exception ignored) {}
    }
}
