package apiutil;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import results.DeferredValue;
import tasks.TaskSource;

/**
 * Stand-in for the status listener of com.google.android.gms.common.internal.PendingResultUtil.toTask
 * (the tree's name apiutil.TaskStatusListener): when the pending result is set, a success completes
 * the task source with the converted value (the stand-in's results carry none beyond their status)
 * and a failure with the status's ApiException.
 */
public final class TaskStatusListener implements BasePendingResult.StatusListener {
    private final TaskSource<Object> source;
    private final DeferredValue converter;

    public TaskStatusListener(BasePendingResult result, TaskSource<Object> source, DeferredValue converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public void a(Status status) {
        if (status.d1()) {
            source.setResult(converter.convert(null));
        } else {
            source.setException(m1.b_2.c(status));
        }
    }
}
