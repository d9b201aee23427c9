package app.ui.listeners;

import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

import app.callbacks.ResultCallback;

/**
 * After a conversation is deleted or renamed from Home: the list and the open history sheet are read
 * again; a failure is shown.
 */
public final class ConfirmResultCallback implements ResultCallback {
    public final MainActivity activity;

    public ConfirmResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        this.activity.runOnUiThread(() -> this.activity.chatFragment.refresh());
    }

    @Override
    public final void onError(String error) {
        this.activity.runOnUiThread(() -> Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show());
    }
}
