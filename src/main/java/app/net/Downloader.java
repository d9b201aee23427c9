package app.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.callbacks.StatusCallback;
import tutorial.TutorialDownloadListener;

/**
 * Downloads a URL into a file on the calling thread. A TutorialDownloadListener is told the
 * percentage as it goes; the callback then gets onWarning(path) when the file is complete or
 * onMessage(error) when it is not, and onDone() either way.
 */
public final class Downloader {
    private Downloader() {
    }

    public static void download(String url, String path, StatusCallback callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                callback.onMessage("Download failed: HTTP " + code);
                return;
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            File file = new File(path);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0 && callback instanceof TutorialDownloadListener) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            ((TutorialDownloadListener) callback).updateProgress(percent);
                        }
                    }
                }
            }
            callback.onWarning(path);
        } catch (Exception e) {
            callback.onMessage("Download failed: " + e.getMessage());
        } finally {
            callback.onDone();
        }
    }
}
