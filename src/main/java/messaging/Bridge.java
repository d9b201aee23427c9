package messaging;

import app.callbacks.StatusCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks for a URL on its own thread: a 2xx reply's body goes to onWarning, any other reply to
 * onMessage as "<code> <body>" (a failed request as its message); onDone follows either way.
 * The art code polls the image storage with it: 404 means the picture is not drawn yet.
 */
public final class Bridge {
    private Bridge() {
    }

    public static void send(String url, StatusCallback callback) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
                String body = read(in);
                connection.disconnect();
                if (code / 100 == 2) {
                    callback.onWarning(body);
                } else {
                    callback.onMessage(code + " " + body);
                }
            } catch (IOException e) {
                callback.onMessage(String.valueOf(e.getMessage()));
            }
            callback.onDone();
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
