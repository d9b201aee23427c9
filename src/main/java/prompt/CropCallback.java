package prompt;

import android.graphics.Bitmap;

import com.solvalor.ai.chat.bot.aichat.screen.setting_chat.PromptDefaultActivity;

import java.io.File;

import app.startup.Prefs;
import imaging.BitmapSaver;
import photopicker.PickerFragment;

/**
 * The persona screen's picker result: the cropped picture becomes the AI's avatar, saved as
 * <filesDir>/avatar_msc.png under KEY_PATH_MSC_AVT (shown on the screen, the chat header and the
 * bot's rows), then the picker closes.
 */
public final class CropCallback implements PickerFragment.CropCallback {
    public final PromptDefaultActivity activity;

    public CropCallback(PromptDefaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropped(Bitmap croppedBitmap) {
        String path = new File(this.activity.getFilesDir(), "avatar_msc.png").getPath();
        BitmapSaver.save(croppedBitmap, path);
        Prefs.putString("KEY_PATH_MSC_AVT", new File(path).exists() ? path : "");
        this.activity.loadAvatar();
        this.activity.onBackPressed();
    }
}
