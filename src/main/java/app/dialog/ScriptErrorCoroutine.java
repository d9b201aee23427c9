/*
 * Coroutine body that shows a text-recognition error message in the result TextView held by
 * ScriptSelectionState. invoke makes a new instance bound to the given continuation and runs its
 * invokeSuspend at once. create does the same binding for the coroutine machinery.
 */
package app.dialog;

import android.widget.TextView;

import analytics.Analytics;
import app.binding.ScriptOptionViews;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspending.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.widget.dialog.ScanTextDialog$Companion$getResult$1$error$1", f = "ScanTextDialog.kt", l = {}, m = "invokeSuspend")
public final class ScriptErrorCoroutine extends SuspendLambda implements Function2 {
    public final String error;

    public ScriptErrorCoroutine(String str, Continuation<? super ScriptErrorCoroutine> continuation) {
        super(continuation);
        this.error = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ScriptErrorCoroutine(this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScriptErrorCoroutine scriptErrorCoroutine = new ScriptErrorCoroutine(this.error, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scriptErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TextView textView;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        // The shared views are read when the body runs, not when it was launched. If they were
        // cleared or replaced in between, the message goes to the current set or is dropped.
        ScriptOptionViews scriptOptionViews = ScriptSelectionState.scriptViews;
        if (scriptOptionViews != null && (textView = scriptOptionViews.resultText) != null) {
            textView.setText(this.error);
        }
        return Unit.INSTANCE;
    }
}
