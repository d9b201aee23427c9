package app.dialog;

import android.app.AlertDialog;
import android.util.Pair;

import app.binding.LinearProgressBinding;
import dispatch.IoDispatcher;
import kotlin.jvm.internal.Intrinsics;
import job.CoroutineScopes;
import job.Dispatchers;
import launcher.CoroutineLauncher;
import net.syrovio.ApiSession;
import scheduler.DefaultDispatcher;
import umagic.ai.aiart.retrofit.TokenUtils;

import java.util.UUID;

/**
 * Forwards generation progress to the dialog's progress bar and builds a fresh credential pair on
 * every request.
 */
public final class GeneratePromptProgressListener implements ApiSession {
    public final AlertDialog dialog;
    public final LinearProgressBinding binding;

    public GeneratePromptProgressListener(AlertDialog alertDialog, LinearProgressBinding binding) {
        this.dialog = alertDialog;
        this.binding = binding;
    }

    @Override // net.syrovio.ApiSession
    public final void setProgress(int i) {
        // Progress that arrives after the dialog has closed is dropped, so a hidden view is never
        // updated.
        if (this.dialog.isShowing()) {
            DefaultDispatcher coroutineContext = Dispatchers.defaultDispatcher;
            CoroutineLauncher.launch(CoroutineScopes.create(IoDispatcher.dispatcher), new PromptProgressCoroutine(this.binding, i, null));
        }
    }

    @Override // net.syrovio.ApiSession
    public final Pair<String, String> getCredentials() {
        // A new random UUID on every call. The pair holds the token computed from it first, then
        // the raw UUID.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return new Pair<>(TokenUtils.INSTANCE.paramsToken(string), string);
    }
}
