package app.chat;

import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.startup.AppGlobals;

/**
 * Reports an event (a purchase, an invalid purchase, a server check) to the team's tracker
 * channel: logged here, then posted on a background thread as channel and text.
 */
public final class TelegramTracker {
    public static final String CDN_MSC = "cdn_msc";
    public static final String MSC_SERVER = "msc_server";
    public static final String TRACKER_URL = "https://tracker.example/track";

    private TelegramTracker() {
    }

    public static void trackEvent(String text, String channel) {
        Log.i("TelegramTracker", channel + ": " + text);
        AppGlobals.appendLog("track " + channel + ": " + text);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(TRACKER_URL).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                String body = "channel=" + URLEncoder.encode(channel, "UTF-8") + "&text=" + URLEncoder.encode(text, "UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
                Log.i("TelegramTracker", "sent: " + connection.getResponseCode());
            } catch (Exception e) {
                Log.i("TelegramTracker", "send failed: " + e.getMessage());
            }
        }).start();
    }
}
