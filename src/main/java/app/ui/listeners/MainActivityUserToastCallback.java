package app.ui.listeners;

import android.widget.Toast;

import app.callbacks.ResultCallback;
import app.startup.AppGlobals;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

/**
 * Result callback for {@link MainActivity}:
 * <ul>
 *   <li><b>onSuccess</b> &rarr; shows a {@link Toast} saying whether there is
 *       a user, followed by the stored user id.</li>
 *   <li><b>onError</b> &rarr; no-op.</li>
 * </ul>
 */
public final class MainActivityUserToastCallback implements ResultCallback {

    public final MainActivity activity;

    public MainActivityUserToastCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onError(String message) {
        // Action No-op
    }

    @Override
    public final void onSuccess(Object result) {
        // result must be a non-null Boolean. A null result throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        if (((Boolean) result).booleanValue()) {
            // 0 is Toast.LENGTH_SHORT. Both branches show lastUserId, even when there is no user.
            Toast.makeText(this.activity, "has user : " + AppGlobals.lastUserId, 0).show();
        } else {
            Toast.makeText(this.activity, "no user : " + AppGlobals.lastUserId, 0).show();
        }
    }
}
