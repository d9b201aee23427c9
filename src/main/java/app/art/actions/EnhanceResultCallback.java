package app.art.actions;

import android.os.Handler;
import android.os.Looper;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import app.callbacks.ResultCallback;
import app.model2.ArtItem;

/**
 * Result callback for fetching an enhanced image. On {@link #onError} it posts
 * {@link ImageTextRunnable} (mode 0) to fetch again after 1 s; on {@link #onSuccess} it
 * applies the enhanced image on the UI thread via {@link ArtPromptUpdater}.
 */
public final class EnhanceResultCallback implements ResultCallback {
    public final GenerateArtActivity activity;
    public final ArtItem art;
    public final String text;

    public EnhanceResultCallback(GenerateArtActivity activity, ArtItem art, String text) {
        this.activity = activity;
        this.art = art;
        this.text = text;
    }

    @Override
    public final void onError(String str) {
        // This retries after 1000 ms with the same activity, art and url. The error text is not
        // used.
        new Handler(Looper.getMainLooper()).postDelayed(new ImageTextRunnable(this.activity, this.art, this.text, 0), 1000);
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // The fetched value is not used. ArtPromptUpdater stores the requested url as the art's
        // image.
        this.activity.runOnUiThread(new ArtPromptUpdater(this.art, this.text, this.activity));
    }
}
