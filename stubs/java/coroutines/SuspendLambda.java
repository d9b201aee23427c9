package coroutines;

import kotlin.coroutines.Continuation;

/**
 * The tree's name for kotlin.coroutines.jvm.internal.SuspendLambda as its rewritten coroutine
 * bodies extend it: the real ContinuationImpl with the completion it was made with; the body
 * overrides create(completion) and invokeSuspend(result).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendLambda(Continuation completion) {
        super(completion);
    }
}
