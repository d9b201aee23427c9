package bh;

import app.callbacks.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads url into file (replacing it); onSuccess gets the file's path, onError the reason it failed. */
public final class DownloadRunnable implements Runnable {
    public final String url;
    public final File file;
    public final ResultCallback callback;

    public DownloadRunnable(String url, File file, ResultCallback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                connection.disconnect();
                callback.onError("download failed: " + code);
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
            connection.disconnect();
            callback.onSuccess(file.getAbsolutePath());
        } catch (Exception e) {
            file.delete();
            callback.onError(String.valueOf(e.getMessage()));
        }
    }
}
