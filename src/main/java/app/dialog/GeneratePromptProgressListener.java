/*
 * Feeds prompt-generation progress into a linear progress bar and supplies per-request credentials
 * for an API session. A progress update is dropped once the dialog is no longer showing. Otherwise
 * it is posted as a coroutine on the main dispatcher, because the binding's views belong to the UI
 * thread.
 */
package app.dialog;

import android.app.AlertDialog;
import android.util.Pair;

import app.binding.LinearProgressBinding;
import dispatch.MainDispatcherHolder;
import kotlin.jvm.internal.Intrinsics;
import job.CoroutineScopes;
import job.Dispatchers;
import coroutines.CoroutineLauncher;
import net.syrovio.ApiSession;
import kotlinx.coroutines.CoroutineDispatcher;
import umagic.ai.aiart.retrofit.TokenUtils;

import java.util.UUID;

public final class GeneratePromptProgressListener implements ApiSession {
    public final AlertDialog dialog;
    public final LinearProgressBinding binding;

    public GeneratePromptProgressListener(AlertDialog alertDialog, LinearProgressBinding binding) {
        this.dialog = alertDialog;
        this.binding = binding;
    }

    @Override // net.syrovio.ApiSession
    public final void setProgress(int i) {
        // Updates that arrive after the dialog is dismissed are skipped, so a closed dialog's
        // progress bar is never touched.
        if (this.dialog.isShowing()) {
            CoroutineDispatcher coroutineContext = Dispatchers.defaultDispatcher;
            CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new PromptProgressCoroutine(this.binding, i, null));
        }
    }

    @Override // net.syrovio.ApiSession
    public final Pair<String, String> getCredentials() {
        // A fresh random UUID is made on every call. The returned pair holds the token TokenUtils
        // derives from it first and the raw UUID second.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return new Pair<>(TokenUtils.INSTANCE.paramsToken(string), string);
    }
}
