/*
 * On a non-null list result, posts a TaskRunnable holding the fragment and the list onto the UI
 * thread of the Activity returned by the fragment's j(). Errors are ignored.
 */
package remix;

import android.app.Activity;

import app.callbacks.ResultCallback;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment;
import app.tasks.TaskRunnable;

import java.util.List;

public final class RemixListCallback implements ResultCallback {
    public final RemixFragment fragment;

    public RemixListCallback(RemixFragment remixFragment) {
        this.fragment = remixFragment;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        RemixFragment remixFragment = this.fragment;
        if (list != null) {
            Activity activity = remixFragment.j();
            // If j() returns null, nothing is posted and the list is dropped.
            if (activity != null) {
                activity.runOnUiThread(new TaskRunnable(remixFragment, list, 3));
            }
        }
    }
}
