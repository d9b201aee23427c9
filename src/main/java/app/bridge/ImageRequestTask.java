package app.bridge;

import android.app.Activity;

import app.callbacks.ResultCallback;
import app.chat.MediaStoreQuery;
import app.data.Photo;

import net.syrovio.RemixImageApi;

import java.util.ArrayList;

import photopicker.PickerFragment;

/**
 * Background request chosen by kind. Kind 2 (picker, album id): loads the album's photos ("" for
 * all) and shows them in the picker's grid on the UI thread. Kind 3 (uploaded image name,
 * callback): asks the art API for the remix of the image; a failure goes to the callback's onError.
 */
public final class ImageRequestTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public ImageRequestTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                PickerFragment fragment = (PickerFragment) this.first;
                Activity activity = fragment.j();
                if (activity == null) {
                    return;
                }
                ArrayList<Photo> photos = new MediaStoreQuery(activity).getPhotos((String) this.second);
                activity.runOnUiThread(() -> {
                    fragment.photoAdapter.photos = photos;
                    fragment.photoAdapter.notifyDataSetChanged();
                });
                return;
            }
            case 3: {
                ResultCallback callback = (ResultCallback) this.second;
                try {
                    RemixImageApi.remixImage((String) this.first);
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
                return;
            }
            default:
                return;
        }
    }
}
