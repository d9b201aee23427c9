package resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The tree's other name for kotlin.coroutines.Continuation; of(c) hands a plain Continuation on under this name. */
public interface ResumeHandle<T> extends Continuation<T> {
    static <T> ResumeHandle<T> of(Continuation<T> c) {
        if (c == null || c instanceof ResumeHandle) {
            return (ResumeHandle<T>) c;
        }
        return new ResumeHandle<T>() {
            @Override
            public CoroutineContext getContext() {
                return c.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                c.resumeWith(result);
            }
        };
    }
}
