package imaging;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bitmaps to files.
 */
public final class BitmapSaver {
    private BitmapSaver() {
    }

    /** Writes the bitmap as a PNG at the path, replacing the file; a failure is only logged. */
    public static void save(Bitmap bitmap, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("BitmapSaver", "save " + path, e);
        }
    }
}
