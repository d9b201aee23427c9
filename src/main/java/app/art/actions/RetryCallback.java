package app.art.actions;

import android.os.Handler;
import android.os.Looper;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import java.util.ArrayList;

import app.ui.listeners.MultiActionRunnable;
import app.callbacks.ResultCallback;
import app.model2.ArtItem;

/**
 * Result callback for an art image fetch. On {@link #onError} it posts
 * {@link DelayedTaskRunnable} (mode 0) to fetch again after 5 s; on {@link #onSuccess} it
 * runs {@link MultiActionRunnable} (mode 2) on the UI thread.
 */
public final class RetryCallback implements ResultCallback {
    public final GenerateArtActivity activity;
    public final ArrayList<ArtItem> artList;

    public RetryCallback(GenerateArtActivity activity, ArrayList<ArtItem> artList) {
        this.activity = activity;
        this.artList = artList;
    }

    @Override
    public final void onError(String str) {
        // This runs on the main looper 5000 ms later. The error text is not used.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTaskRunnable(this.activity, this.artList, 0), 5000);
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // The result string is not used. The follow-up always runs on the UI thread, whichever
        // thread delivers the result.
        this.activity.runOnUiThread(new MultiActionRunnable(this.activity, this.artList, 2));
    }
}
