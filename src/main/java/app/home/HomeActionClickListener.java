/*
 * Has three behaviours, chosen by kind. Kind 0 signs out of Google Sign-In from the home fragment:
 * it builds a SignInClient, calls clearAccounts, obtains a pending sign-out result and bridges it
 * into a task. On success it notifies the fragment through SignOutSuccessListener. Kind 1 calls
 * handleActionClick on a RemixImageActivity, and any other kind calls finishWithInterstitial on a
 * WidgetActivity.
 */
package app.home;

import android.content.Context;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;

import java.util.Objects;

import apis.ApiManager;
import apis.StatusPendingResult;
import apiutil.Checks;
import apiutil.TaskStatusListener;
import auth.SignOutHelper;
import auth.SignOutResult;
import callbacks.SignOutSuccessListener;
import lang.ParameterChecks;
import results.DeferredValue;
import signin.SignInClient;
import tasks.TaskSource;

public final class HomeActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HomeActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                ParameterChecks.checkParameter(fragment, "this$0");
                Context applicationContext = fragment.g0();
                GoogleSignInOptions options = GoogleSignInOptions.H;
                Objects.requireNonNull(options, "null reference");
                SignInClient googleSignInClient = new SignInClient(applicationContext, options);
                ApiManager apiManager = googleSignInClient.apiManager;
                Context context = googleSignInClient.context;
                // Mode 3 takes the first branch below; every other mode takes the second.
                boolean z = googleSignInClient.getMode() == 3;
                SignOutHelper.LOGGER.debug("Signing out");
                SignOutHelper.clearAccounts(context);
                // Sign out, then notify the fragment once the resulting task succeeds.
                BasePendingResult result;
                // In the mode-3 branch a StatusPendingResult is built and handed the static status
                // at once. Otherwise a SignOutResult is dispatched to the api manager's handler
                // with code 1.
                if (z) {
                    Status status = Status.B;
                    Checks.notNull(status, "Result must not be null");
                    result = new StatusPendingResult(apiManager);
                    result.f(status);
                } else {
                    SignOutResult signOutResult = new SignOutResult(apiManager);
                    result = signOutResult;
                    apiManager.handler.dispatch(1, signOutResult);
                }
                // Both branches leave a BasePendingResult, so the same bridge into a task serves
                // either branch.
                DeferredValue deferredValue = new DeferredValue();
                TaskSource taskSource = new TaskSource<>();
                result.a(new TaskStatusListener(result, taskSource, deferredValue));
                // Only success is listened for, so a failed sign-out does not notify the fragment.
                taskSource.getTask().addSuccessListener(fragment.f0(), new SignOutSuccessListener(fragment));
                return;
            case 1:
                // Kind 1 and the default kind use target as an activity rather than the fragment,
                // so the constructor's target must match the kind.
                RemixImageActivity imageActivity = (RemixImageActivity) this.target;
                ParameterChecks.checkParameter(imageActivity, "this$0");
                RemixImageActivity.Companion companion = RemixImageActivity.Companion;
                imageActivity.handleActionClick();
                return;

            default:
                WidgetActivity activity = (WidgetActivity) this.target;
                int noCode = WidgetActivity.NO_CODE;
                ParameterChecks.checkParameter(activity, "this$0");
                activity.finishWithInterstitial();
                return;
        }
    }
}
