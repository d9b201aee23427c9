package runnables;

import android.view.View;

import app.home.HomeFragment;
import app.startup.AppGlobals;

/**
 * When the conversations could not be read (kind 1): logs why and leaves Home's history list
 * empty.
 */
public final class MessageRunnable implements Runnable {
    public final HomeFragment fragment;
    public final String message;
    public final int kind;

    public MessageRunnable(HomeFragment fragment, String message, int kind) {
        this.fragment = fragment;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            AppGlobals.appendLog("home_load_conversation_error: " + message);
            if (fragment.binding != null) {
                fragment.getViewBinding().reHistoryHome.setVisibility(View.INVISIBLE);
            }
        }
    }
}
