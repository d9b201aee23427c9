package messaging;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.callbacks.StatusCallback;

/**
 * Fetches a URL on the calling thread: a 2xx answer goes to onWarning with the body, anything
 * else to onMessage with the code (e.g. "404 ..."), then onDone.
 */
public final class Bridge {
    private Bridge() {
    }

    public static void send(String url, StatusCallback callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 == 2) {
                callback.onWarning(read(connection.getInputStream()));
            } else {
                callback.onMessage(code + " " + connection.getResponseMessage());
            }
        } catch (Exception e) {
            callback.onMessage(String.valueOf(e.getMessage()));
        } finally {
            callback.onDone();
        }
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
