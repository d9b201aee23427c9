/*
 * Receives the famous-art list from the background load started by HomeFragment.loadFamousArt and
 * forwards it to the UI thread.
 */
package app.home;

import android.app.Activity;

import app.callbacks.ResultCallback;
import app.executor.CallbackRunnable;
import app.startup.AppGlobals;

import java.util.List;

public final class FamousArtCallback implements ResultCallback {
    public final HomeFragment fragment;

    public FamousArtCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onError(String str) {
        a.i_2.s(str, "e");
        // Errors are only written to the app log with a "callback_getFamousArt_" prefix, and the
        // screen is not updated.
        AppGlobals.appendLog("callback_getFamousArt_" + str);
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        a.i_2.s(list, "topicArts");
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the list is dropped; otherwise CallbackRunnable
        // runs on the UI thread with the fragment, the list and argument 3.
        if (activity != null) {
            activity.runOnUiThread(new CallbackRunnable(this.fragment, list, 3));
        }
    }
}
