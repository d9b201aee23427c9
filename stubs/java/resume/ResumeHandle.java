package resume;

/** The tree's other name for kotlin.coroutines.Continuation. */
public interface ResumeHandle<T> extends kotlin.coroutines.Continuation<T> {
}
