package callbacks;

import android.graphics.Bitmap;

import config.CropConfig;

import photopicker.PickerFragment;

/** Hands the crop screen's picture on to the picker's owner (its cropCallback), if one is set. */
public final class PickerCropListener implements CropConfig {
    public final PickerFragment fragment;

    public PickerCropListener(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Bitmap croppedBitmap) {
        PickerFragment.CropCallback callback = fragment.cropCallback;
        if (callback != null) {
            callback.onCropped(croppedBitmap);
        }
    }
}
