package config;

import android.graphics.Bitmap;

/** Where the crop screen hands the cropped picture when the user taps continue. */
public interface CropConfig {
    void onResult(Bitmap croppedBitmap);
}
