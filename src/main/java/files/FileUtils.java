package files;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes text files.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Creates the file, or empties it, and writes the text as UTF-8; failures are only logged. */
    public static void writeText(String text, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.e("FileUtils", "writeText " + path, e);
        }
    }
}
