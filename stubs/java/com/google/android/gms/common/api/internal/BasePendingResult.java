package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.google.android.gms.common.api.internal.BasePendingResult: f(status) sets the
 * result, a(listener) adds a status listener (called at once when the result is already set).
 */
public class BasePendingResult {
    /** Stand-in for PendingResult.StatusListener. */
    public interface StatusListener {
        void a(Status status);
    }

    private final List<StatusListener> listeners = new ArrayList<>();
    private Status status;

    public final void f(Status result) {
        List<StatusListener> toCall;
        synchronized (this) {
            if (status != null) {
                return;
            }
            status = result;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : toCall) {
            listener.a(result);
        }
    }

    public final void a(StatusListener listener) {
        Status result;
        synchronized (this) {
            result = status;
            if (result == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.a(result);
    }

    public final synchronized Status getStatus() {
        return status;
    }
}
