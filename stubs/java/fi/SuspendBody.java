package fi;

import kotlin.coroutines.Continuation;

/** The tree's other name for kotlin's SuspendLambda (see coroutines.SuspendLambda). */
public abstract class SuspendBody extends coroutines.SuspendLambda {
    public SuspendBody(Continuation completion) {
        super(completion);
    }
}
