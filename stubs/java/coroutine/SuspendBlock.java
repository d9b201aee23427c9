package coroutine;

import resume.ResumeHandle;

/** The tree's other name for kotlin's SuspendLambda (see coroutines.SuspendLambda), its completion named ResumeHandle. */
public abstract class SuspendBlock extends coroutines.SuspendLambda implements ResumeHandle<Object> {
    public SuspendBlock(ResumeHandle completion) {
        super(completion);
    }

    public abstract ResumeHandle create(ResumeHandle completion);
}
