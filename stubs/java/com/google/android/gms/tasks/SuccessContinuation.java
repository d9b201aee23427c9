package com.google.android.gms.tasks;

/** Stand-in for com.google.android.gms.tasks.SuccessContinuation: maps a result to a new task. */
public interface SuccessContinuation<T, R> {
    h8.k_2<R> then(T result) throws Exception;
}
