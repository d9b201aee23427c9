package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The tree's other name for kotlin.coroutines.jvm.internal.SuspendLambda as its compiled suspend
 * blocks call it: built from the completion alone, and create(receiver, completion), which
 * kotlinx.coroutines calls when it starts the block, is the block's own create(completion). It
 * extends SuspendLambda's own base, kotlin's ContinuationImpl, because the blocks implement
 * Function2 raw or typed, which SuspendLambda's FunctionBase<Object> would clash with.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public SuspendLambda(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        return create(completion);
    }
}
