/*
 * Task callback whose behavior depends on kind and on which interface method is invoked. In d,
 * kind 1 hands an Intent to a launcher. Any other kind handles a review-info task: on success it
 * either launches PlayCoreDialogWrapperActivity or uses an already-completed task, then attaches
 * ReviewCallbacks.ON_COMPLETE; on failure it logs the error. j ignores kind and builds a follow-up
 * task from the call the previous task produced.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import app.review.ReviewCallbacks;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import lh.q0_2;

public final class TaskCallback implements h8.b_2, h8.e_2 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskCallback(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void d(h8.k_2 task) {
        switch (kind) {
            default:
            {
                a3.b_2 wrapper = (a3.b_2) target;
                Activity activity = (Activity) argument;
                if (task.r()) {
                    Log.i("rate", "launchReviewFlow: ");
                    v9.b_2 reviewInfo = (v9.b_2) task.n();
                    h8.k_2 fetch;
                    // When b() is true, no activity starts and a task completed with null is used,
                    // so ON_COMPLETE still runs.
                    if (reviewInfo.b()) {
                        fetch = h8.n_2.e(null);
                    } else {
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.a());
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        h8.l_2<Object> completionSource = new h8.l_2<>();
                        // The receiver gets the wrapper's handler and completionSource. Because
                        // fetch is completionSource's task, ON_COMPLETE fires only once that
                        // source is completed.
                        intent.putExtra("result_receiver", new v9.e_2((Handler) wrapper.b, completionSource));
                        activity.startActivity(intent);
                        fetch = completionSource.a();
                    }
                    fetch.c(ReviewCallbacks.ON_COMPLETE);
                } else {
                    // On failure, the log shows field x of the exception's w member rather than
                    // the exception's message.
                    Log.i("rate", "" + ((v9.a_2) task.m()).w.x);
                }
                return;
            }
            case 1:
            {
                yc.i_2 launcher = (yc.i_2) target;
                Intent intent = (Intent) argument;
                launcher.a(intent);
                return;
            }
        }
    }

    @Override
    public final Object j(h8.k_2 task) {
        StreamConnector connector = (StreamConnector) target;
        q0_2 argument2 = (q0_2) argument;
        // Reads task.n(), so the previous task must have succeeded with an lh.k0_2. The result of
        // w is wrapped in an already-completed task.
        return h8.n_2.e(((lh.k0_2) task.n()).w(argument2, connector.options));
    }
}
