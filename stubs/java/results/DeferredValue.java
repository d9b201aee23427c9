package results;

/** Stand-in for the result converter of com.google.android.gms.common.internal.PendingResultUtil.toVoidTask (the tree's name results.DeferredValue): the task's value is null. */
public final class DeferredValue {
    public Object convert(Object result) {
        return null;
    }
}
