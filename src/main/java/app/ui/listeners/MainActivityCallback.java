package app.ui.listeners;

import app.callbacks.ResultCallback;
import app.tasks.CaptureRunnable;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

/**
 * Result callback for {@link MainActivity} that handles both outcomes on the
 * Activity's UI thread.
 */
public final class MainActivityCallback implements ResultCallback {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String message) {
        // Either outcome may arrive on any thread, so each one is posted to the UI thread. The
        // trailing integer selects the branch in the posted runnable.
        activity.runOnUiThread(new CaptureRunnable(this, message, 1));
    }

    @Override
    public final void onSuccess(Object result) {
        activity.runOnUiThread(new androidx.appcompat.widget.k1_2(this, 2));
    }
}
