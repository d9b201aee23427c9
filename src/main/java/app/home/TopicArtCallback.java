/*
 * Receives the result of loading bot profiles for the home fragment and moves both outcomes onto
 * the UI thread. Success posts a MultiActionRunnable with the list. Error posts a
 * DelayedTaskRunnable with the message. Both paths do nothing when host.j() returns null.
 */
package app.home;

import android.app.Activity;

import app.art.actions.DelayedTaskRunnable;

import app.callbacks.ResultCallback;

import app.ui.listeners.MultiActionRunnable;

import java.util.List;

public final class TopicArtCallback implements ResultCallback {
    public final HomeFragment host;

    public TopicArtCallback(HomeFragment host) {
        this.host=host;
    }

    @Override 
    public final void onError(String str) {
        Activity activity=this.host.j();
        if (activity == null) {
            return;
        }
        // The error message may be null, for example when it comes from an exception without one.
        activity.runOnUiThread(new DelayedTaskRunnable(str, this.host, 1));
    }

    @Override 
    public final void onSuccess(Object obj) {
        // The result must be a List, or this cast throws ClassCastException.
        List list=(List)obj;
        Activity activity=this.host.j();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new MultiActionRunnable(this.host, list, 3));
    }
}
