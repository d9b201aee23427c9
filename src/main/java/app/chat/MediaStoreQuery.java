package app.chat;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.data.ItemInfo;
import app.data.Photo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The device's gallery through MediaStore: its albums (image buckets) and the photos of one, newest first. */
public final class MediaStoreQuery {
    public final Context context;

    public MediaStoreQuery(Context context) {
        this.context = context;
    }

    /** One entry per album that holds images, in the order of their newest photo. */
    public final ArrayList<ItemInfo> getImageBuckets() {
        Map<String, ItemInfo> buckets = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                if (id != null && !buckets.containsKey(id)) {
                    ItemInfo bucket = new ItemInfo();
                    bucket.setId(id);
                    bucket.setName(cursor.getString(1));
                    buckets.put(id, bucket);
                }
            }
        }
        return new ArrayList<>(buckets.values());
    }

    /** The photos of the album bucketId ("" for all photos), newest first. */
    public final ArrayList<Photo> getPhotos(String bucketId) {
        ArrayList<Photo> photos = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA};
        boolean all = bucketId == null || bucketId.isEmpty();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                all ? null : MediaStore.Images.Media.BUCKET_ID + " = ?", all ? null : new String[]{bucketId},
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                photos.add(new Photo(cursor.getString(0)));
            }
        }
        return photos;
    }
}
