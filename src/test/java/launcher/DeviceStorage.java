package launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Random;

/**
 * The device's shared storage for the host's part: its standard folders, and photos added to
 * MediaStore (Robolectric's media provider) as the camera app adds them.
 */
public final class DeviceStorage {
    private DeviceStorage() {
    }

    /** The standard folders a device's shared storage has from the start. */
    public static void prepare() {
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DOWNLOADS}) {
            new File(Environment.getExternalStorageDirectory(), folder).mkdirs();
        }
    }

    /** A photo taken with the camera: NAME.png in DCIM/Camera, a few coloured shapes drawn from the name and its words. */
    public static Uri takePhoto(Context context, String name) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        dir.mkdirs();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera/");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // the album (id and name) Android's media provider gives the folder, which Robolectric's
        // leaves out or names after the top folder
        ContentValues album = new ContentValues();
        album.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(dir.getPath().toLowerCase(Locale.ROOT).hashCode()));
        album.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        resolver.update(uri, album, null, null);
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        Random random = new Random(name.hashCode());
        canvas.drawColor(Color.HSVToColor(new float[]{random.nextInt(360), 0.3f, 0.9f}));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < 6; i++) {
            paint.setColor(Color.HSVToColor(new float[]{random.nextInt(360), 0.8f, 0.85f}));
            float x = random.nextInt(560), y = random.nextInt(400), size = 60 + random.nextInt(140);
            if (i % 2 == 0) {
                canvas.drawCircle(x, y, size / 2, paint);
            } else {
                canvas.drawRect(x, y, x + size, y + size * 0.7f, paint);
            }
        }
        // the name's words (_ for a space), large and dark on a light band across the middle, within
        // the middle square that a crop keeps by default
        String words = name.replace('_', ' ');
        paint.setColor(Color.rgb(245, 245, 240));
        canvas.drawRect(0, 170, 640, 310, paint);
        paint.setColor(Color.rgb(20, 20, 30));
        paint.setTextSize(80);
        paint.setTextSize(Math.min(80, 80 * 420 / Math.max(1, paint.measureText(words))));
        canvas.drawText(words, (640 - paint.measureText(words)) / 2, 240 + paint.getTextSize() / 3, paint);
        // the camera writes the file the provider named
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                OutputStream out = new FileOutputStream(row.moveToFirst() ? row.getString(0) : "")) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }
}
