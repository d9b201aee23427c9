package suspending;

import kotlin.coroutines.Continuation;

/** The tree's other name for kotlin.coroutines.jvm.internal.SuspendLambda (see coroutines.SuspendLambda). */
public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(Continuation<?> completion) {
        super(completion);
    }
}
