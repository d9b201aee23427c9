/*
 * Coroutine body that applies one progress value to the linear progress indicator. The binding and
 * value are captured at construction, and create copies them for a new continuation. Both invoke
 * and invokeSuspend end by calling setProgress with the captured value and returning Unit.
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

@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.widget.dialog.GeneratePromptDialog$show$1$4$onProcessPercent$1", f = "GeneratePromptDialog.kt", l = {}, m = "invokeSuspend")
public final class PromptProgressCoroutine extends SuspendLambda implements Function2 {
    public final LinearProgressBinding binding;
    public final int progress;

    // The progress value is not range-checked here, so the indicator's own limits decide how
    // out-of-range values show.
    public PromptProgressCoroutine(LinearProgressBinding binding, int i, Continuation<? super PromptProgressCoroutine> continuation) {
        super(continuation);
        this.binding = binding;
        this.progress = i;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The coroutine machinery calls this to get a fresh instance bound to the given
        // continuation, carrying the same binding and progress.
        return new PromptProgressCoroutine(this.binding, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LinearProgressBinding linearProgressBinding = this.binding;
        int i = this.progress;
        new PromptProgressCoroutine(linearProgressBinding, i, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(unit);
        // This path sets the indicator directly from the locals read above. It returns Unit
        // without suspending.
        linearProgressBinding.progressIndicator.setProgress(i);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        this.binding.progressIndicator.setProgress(this.progress);
        return Unit.INSTANCE;
    }
}
