package storage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes text to a file (UTF-8), replacing what it held and making the folder if needed. A
 * failure is logged.
 */
public final class FileStore {
    public static void writeText(String text, String path) {
        File file = new File(path);
        File folder = file.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.e("FileStore", "writeText " + path, e);
        }
    }
}
