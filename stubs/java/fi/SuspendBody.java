package fi;

import kotlin.coroutines.Continuation;

/** The tree's other name for kotlin.coroutines.jvm.internal.SuspendLambda (see coroutines.SuspendLambda). */
public abstract class SuspendBody extends coroutines.SuspendLambda {
    public SuspendBody(Continuation<?> completion) {
        super(completion);
    }
}
