package coroutines;

import kotlin.coroutines.Continuation;

import continuation.ContinuationHandle;

/** The tree's other name for kotlin.coroutines.jvm.internal.SuspendLambda whose continuations are ContinuationHandles. */
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle<Object> {
    public SuspendBlock(Continuation<?> completion) {
        super(completion);
    }

    public abstract ContinuationHandle create(ContinuationHandle completion);

    @Override
    public final Continuation create(Continuation completion) {
        return create(ContinuationHandle.of(completion));
    }
}
