package coroutines;

import continuation.ContinuationHandle;

/** The tree's other name for kotlin's SuspendLambda (see SuspendLambda), its completion named ContinuationHandle. */
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle<Object> {
    public SuspendBlock(ContinuationHandle completion) {
        super(completion);
    }

    public abstract ContinuationHandle create(ContinuationHandle completion);
}
