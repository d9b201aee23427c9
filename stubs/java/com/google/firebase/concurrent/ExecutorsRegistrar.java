package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import lazy.LazyValue;

/** Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar: the shared Firebase scheduler, made on first use. */
public final class ExecutorsRegistrar {
    /** The "Firebase Scheduler" executor. */
    public static final LazyValue<ScheduledExecutorService> a = new LazyValue<>(() -> Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "Firebase Scheduler");
        thread.setDaemon(true);
        return thread;
    }));

    private ExecutorsRegistrar() {
    }
}
