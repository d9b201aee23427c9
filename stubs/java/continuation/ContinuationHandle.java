package continuation;

/** The tree's other name for kotlin.coroutines.Continuation. */
public interface ContinuationHandle<T> extends kotlin.coroutines.Continuation<T> {
}
