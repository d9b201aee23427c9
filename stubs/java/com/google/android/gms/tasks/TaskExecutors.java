package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Stand-in for com.google.android.gms.tasks.TaskExecutors: the same executor as h8.m_2. */
public final class TaskExecutors {
    public static final Executor MAIN_THREAD = h8.m_2.MAIN_THREAD;

    private TaskExecutors() {
    }
}
