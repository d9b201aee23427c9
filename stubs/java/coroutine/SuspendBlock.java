package coroutine;

import kotlin.coroutines.Continuation;

import resume.ResumeHandle;

/** The tree's other name for kotlin.coroutines.jvm.internal.SuspendLambda whose continuations are ResumeHandles. */
public abstract class SuspendBlock extends coroutines.SuspendLambda implements ResumeHandle<Object> {
    public SuspendBlock(Continuation<?> completion) {
        super(completion);
    }

    public abstract ResumeHandle create(ResumeHandle completion);

    @Override
    public final Continuation create(Continuation completion) {
        return create(ResumeHandle.of(completion));
    }
}
