/*
 * Coroutine body run when prompt generation succeeds. It writes the generated text into the dialog
 * title, makes the title white, fades the content layout in and logs a success event. invoke
 * builds a fresh instance for the given continuation and runs its invokeSuspend directly, so the
 * UI work runs wherever the coroutine is started; the shown callers start it on the main
 * dispatcher.
 */
package app.dialog;

import analytics.Analytics;
import app.binding.LinearProgressBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.widget.dialog.GeneratePromptDialog$show$1$5$success$1", f = "GeneratePromptDialog.kt", l = {}, m = "invokeSuspend")
public final class PromptSuccessCoroutine extends SuspendLambda implements Function2 {
    public final LinearProgressBinding binding;
    public final String text;

    public PromptSuccessCoroutine(LinearProgressBinding linearProgressBinding, String str, Continuation<? super PromptSuccessCoroutine> continuation) {
        super(continuation);
        this.binding = linearProgressBinding;
        this.text = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PromptSuccessCoroutine(this.binding, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromptSuccessCoroutine promptSuccessCoroutine = new PromptSuccessCoroutine(this.binding, this.text, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        promptSuccessCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        LinearProgressBinding linearProgressBinding = this.binding;
        linearProgressBinding.titleView.setText(this.text);
        // -1 is the color int 0xFFFFFFFF, which is opaque white.
        linearProgressBinding.titleView.setTextColor(-1);
        // This animates alpha up to 1 over 200 ms. If the layout is already fully opaque, nothing
        // visibly changes.
        linearProgressBinding.contentLayout.animate().alpha(1.0f).setDuration(200L).start();
        Analytics.logEvent("gen_prompt_success");
        return Unit.INSTANCE;
    }
}
