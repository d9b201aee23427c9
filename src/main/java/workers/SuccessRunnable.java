package workers;

import android.widget.Toast;

import app.ui.listeners.MainActivityStatusCallback;

/**
 * Tells the user on the main screen that a request succeeded (kind 1), on the UI thread it is
 * posted to.
 */
public final class SuccessRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SuccessRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            Toast.makeText(((MainActivityStatusCallback) target).activity, "success", Toast.LENGTH_SHORT).show();
        }
    }
}
