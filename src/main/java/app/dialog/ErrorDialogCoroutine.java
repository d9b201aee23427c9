/*
 * Shows an error dialog as a coroutine block that never suspends. invoke wraps a fresh copy of
 * this block around the given continuation and runs invokeSuspend on it at once, and create
 * returns the same kind of copy. invokeSuspend inflates dialog_error and requires its dismiss and
 * message text views. It then shows an AlertDialog that cannot be cancelled, puts the message into
 * it, and gives the dialog and onRetry to a HistoryItemClickListener on the dismiss text. Because
 * nothing suspends, the dialog is on screen before invoke returns.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichatx.R;

import core.Done;

import coroutine.SuspendBlock;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import li.DialogCallback;
import functions.TwoArgCallback;

import app.home.HistoryItemClickListener;

import resume.ResumeHandle;

import views.ViewFinder;

/* compiled from: DialogEx.kt */
@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.widget.dialog.DialogEx$showDialogError$1", f = "DialogEx.kt", l = {}, m = "invokeSuspend")
public final class ErrorDialogCoroutine extends SuspendBlock implements TwoArgCallback {
    public final Context $context;
    public final String $message;
    public final DialogCallback<Done> $onRetry;

    public ErrorDialogCoroutine(Context context, String str, DialogCallback<Done> dialogCallback, ResumeHandle<? super ErrorDialogCoroutine> continuation) {
        super(continuation);
        this.$context = context;
        this.$message = str;
        this.$onRetry = dialogCallback;
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation) {
        return new ErrorDialogCoroutine(this.$context, this.$message, this.$onRetry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the continuation is used to build the copy.
        ResumeHandle continuation = (ResumeHandle) obj2;
        ErrorDialogCoroutine coroutine = new ErrorDialogCoroutine(this.$context, this.$message, this.$onRetry, continuation);
        kotlin.Unit unit = Done.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.$context);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.$context).inflate(R.layout.dialog_error, null, false);
        int i = R.id.tvDismiss;
        TextView textView = ViewFinder.find(linearLayout, i);
        if (textView != null) {
            int i2 = R.id.tvMessage;
            TextView textView2 = ViewFinder.find(linearLayout, i2);
            if (textView2 != null) {
                builder.setView(linearLayout);
                Dialog create = builder.create();
                // With cancelable set to false, back presses and taps outside the dialog do not
                // close it.
                create.setCancelable(false);
                create.show();
                textView.setOnClickListener(new HistoryItemClickListener(create, this.$onRetry, 1));
                textView2.setText(this.$message);
                return Done.INSTANCE;
            }
            // Reached when tvMessage is missing. i takes its id so that the exception names
            // tvMessage rather than tvDismiss.
            i = i2;
        }
        String resourceName = linearLayout.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
