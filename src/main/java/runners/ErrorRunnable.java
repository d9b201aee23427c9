package runners;

import android.widget.Toast;

import app.ui.listeners.MainActivityStatusCallback;

/**
 * Shows a failed request's message on the main screen (kind 1), on the UI thread it is posted to.
 */
public final class ErrorRunnable implements Runnable {
    public final Object target;
    public final String message;
    public final int kind;

    public ErrorRunnable(Object target, String message, int kind) {
        this.target = target;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            Toast.makeText(((MainActivityStatusCallback) target).activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
