/*
 * Receives the result of loading suggested prompts for the home fragment. On success it hands the
 * list to ListResultRunnable on the UI thread. On error it only logs an analytics event and
 * changes no UI.
 */
package app.home;

import android.app.Activity;

import app.callbacks.ResultCallback;

import handlers.ListResultRunnable;

import analytics.Analytics;

import java.util.List;

public final class SuggestCallback implements ResultCallback {
    public final HomeFragment host;

    public SuggestCallback(HomeFragment host) {
        this.host=host;
    }

    @Override 
    public final void onError(String str) {
        Analytics.logEvent("home_load_suggest_error");
    }

    @Override 
    public final void onSuccess(Object obj) {
        // The result must be a List, or this cast throws.
        List list=(List)obj;
        Activity activity=this.host.j();
        // A null from host.j() means the fragment is detached, so the result is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ListResultRunnable(this.host, list, 1));
    }
}
