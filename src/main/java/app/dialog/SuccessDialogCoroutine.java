/*
 * Shows a short-lived success dialog as a coroutine block that never suspends. invoke builds a
 * fresh copy with the given continuation and runs invokeSuspend immediately, and create returns
 * the same kind of copy. invokeSuspend inflates dialog_success and requires its goPremium
 * animation view. It then shows an AlertDialog and schedules a DismissRunnable for that dialog on
 * the main looper three seconds later.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solvalor.ai.chat.bot.aichatx.R;

import core.Done;

import coroutine.SuspendBlock;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import functions.TwoArgCallback;

import resume.ResumeHandle;

import tasks.DismissRunnable;

import views.ViewFinder;

/* compiled from: DialogEx.kt */
@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.widget.dialog.DialogEx$showDialogSuccess$1", f = "DialogEx.kt", l = {}, m = "invokeSuspend")
public final class SuccessDialogCoroutine extends SuspendBlock implements TwoArgCallback {
    public final Context $context;

    public SuccessDialogCoroutine(Context context, ResumeHandle<? super SuccessDialogCoroutine> continuation) {
        super(continuation);
        this.$context = context;
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation) {
        return new SuccessDialogCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation argument is used; the first is ignored.
        ResumeHandle continuation = (ResumeHandle) obj2;
        SuccessDialogCoroutine coroutine = new SuccessDialogCoroutine(this.$context, continuation);
        kotlin.Unit unit = Done.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.$context);
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this.$context).inflate(R.layout.dialog_success, null, false);
        // goPremium is only checked for presence; if it is missing, the exception below is thrown
        // before any dialog is created.
        LottieAnimationView goPremium = ViewFinder.find(relativeLayout, R.id.goPremium);
        if (goPremium != null) {
            builder.setView(relativeLayout);
            Dialog create = builder.create();
            create.show();
            // The delay is 3000 ms, measured from when the dialog is shown. It is posted to the
            // main looper whichever thread called this.
            new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(create, 1), 3000);
            return Done.INSTANCE;
        }
        String resourceName = relativeLayout.getResources().getResourceName(R.id.goPremium);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
