package coroutines;

import kotlin.coroutines.Continuation;

/** The tree's other name for kotlin's SuspendLambda (see SuspendLambda). */
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
