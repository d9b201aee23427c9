/*
 * Routes text-recognition results to the UI. Both outcomes are posted as coroutines on the main
 * dispatcher: errors via ScriptErrorCoroutine and successes via ScriptSuccessCoroutine. Each
 * writes into the shared result TextView.
 */
package app.dialog;

import app.callbacks.ResultCallback;
import dispatch.MainDispatcherHolder;
import kotlin.jvm.internal.Intrinsics;
import job.CoroutineScopes;
import launcher.CoroutineLauncher;

public final class ScriptResultCallback implements ResultCallback {
    @Override // app.callbacks.ResultCallback
    public final void onError(String e) {
        Intrinsics.checkNotNullParameter(e, "e");
        CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new ScriptErrorCoroutine(e, null));
    }

    @Override // app.callbacks.ResultCallback
    public final void onSuccess(Object obj) {
        // A non-String result fails this cast with a ClassCastException.
        String text = (String) obj;
        CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new ScriptSuccessCoroutine(text, null));
    }
}
