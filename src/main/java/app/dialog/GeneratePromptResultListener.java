/*
 * Receives the outcome of prompt generation for a progress dialog. On error it logs, dismisses the
 * dialog and, when a message exists, shows it through an error coroutine on the main dispatcher.
 * On success it pushes the resulting text into the dialog's binding. Neither path touches the UI
 * once the dialog is already gone.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import analytics.Analytics;
import app.binding.LinearProgressBinding;
import app.callbacks.ResultCallback;
import dispatch.MainDispatcherHolder;
import job.CoroutineScopes;
import job.Dispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GeneratePromptResultListener implements ResultCallback {
    public final AlertDialog dialog;
    public final LinearProgressBinding binding;
    public final Activity activity;

    public GeneratePromptResultListener(AlertDialog alertDialog, LinearProgressBinding binding, Activity activity) {
        this.dialog = alertDialog;
        this.binding = binding;
        this.activity = activity;
    }

    @Override // app.callbacks.ResultCallback
    public final void onError(String str) {
        // This is logged before the showing check, so every error is counted even if the dialog
        // was already dismissed.
        Analytics.logEvent("gen_prompt_error");
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
            // A null message dismisses the dialog silently. A non-null one is shown with an
            // ActivityFinisher attached, whose invoke finishes this activity.
            if (str != null) {
                Activity activity = this.activity;
                ActivityFinisher activityFinisher = new ActivityFinisher(activity);
                CoroutineDispatcher coroutineContext = Dispatchers.defaultDispatcher;
                CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new ErrorDialogCoroutine(activity, str, activityFinisher, null));
            }
        }
    }

    @Override // app.callbacks.ResultCallback
    public final void onSuccess(Object obj) {
        // The result must be a String; any other type fails this cast with a ClassCastException.
        String str = (String) obj;
        if (this.dialog.isShowing()) {
            CoroutineDispatcher coroutineContext = Dispatchers.defaultDispatcher;
            CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new PromptSuccessCoroutine(this.binding, str, null));
        }
    }
}
