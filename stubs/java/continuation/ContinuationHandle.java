package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The tree's other name for kotlin.coroutines.Continuation; of(c) hands a plain Continuation on under this name. */
public interface ContinuationHandle<T> extends Continuation<T> {
    static <T> ContinuationHandle<T> of(Continuation<T> c) {
        if (c == null || c instanceof ContinuationHandle) {
            return (ContinuationHandle<T>) c;
        }
        return new ContinuationHandle<T>() {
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
