package app.ui.listeners;

import app.callbacks.ResultCallback;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

/**
 * Result callback for {@link MainActivity} that handles both outcomes on the
 * Activity's UI thread.
 */
public final class MainActivityStatusCallback implements ResultCallback {

    public final MainActivity activity;

    public MainActivityStatusCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String message) {
        // Either outcome may arrive on any thread, so both are posted to the UI thread. The error
        // message is passed on unchanged.
        activity.runOnUiThread(new runners.ErrorRunnable(this, message, 1));
    }

    @Override
    public final void onSuccess(Object result) {
        activity.runOnUiThread(new workers.SuccessRunnable(this, 1));
    }
}
