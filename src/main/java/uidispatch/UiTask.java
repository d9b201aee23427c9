package uidispatch;

import android.widget.Toast;

import app.premium.listeners.PremiumBillingCallback;

/**
 * A paywall step run on the UI thread. Kind 2: shows a purchase error message.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final String message;
    public final int kind;

    public UiTask(Object target, String message, int kind) {
        this.target = target;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            Toast.makeText(((PremiumBillingCallback) target).activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
