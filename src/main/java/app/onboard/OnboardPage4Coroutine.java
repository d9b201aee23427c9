package app.onboard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls the onboarding reviews on their own, since the list takes no touches: every 2 s the
 * list moves on to the next review, and back to the first after the last, while the page's views
 * exist.
 */
public final class OnboardPage4Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OnboardPage4Fragment fragment;
    public int label;
    public int position;

    public OnboardPage4Coroutine(OnboardPage4Fragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OnboardPage4Coroutine(fragment, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((OnboardPage4Coroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 1) {
            // Back from the delay: stop once the page's views are gone.
            if (fragment.viewBinding == null || fragment.j() == null) {
                return Unit.INSTANCE;
            }
            RecyclerView list = fragment.getViewBinding().screenList;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) {
                position = (position + 1) % count;
                int target = position;
                list.post(() -> list.smoothScrollToPosition(target));
            }
        }
        label = 1;
        Object suspended = DelayKt.delay(2000L, this);
        if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return suspended;
        }
        return invokeSuspend(Unit.INSTANCE);
    }
}
