package imaging;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to a file as PNG, making the folder if needed. A failure is logged and leaves no
 * file behind.
 */
public final class BitmapSaver {
    public static void save(Bitmap bitmap, String path) {
        File file = new File(path);
        File folder = file.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG compression returned false");
            }
        } catch (IOException e) {
            android.util.Log.e("BitmapSaver", "save " + path, e);
            file.delete();
        }
    }
}
