/*
 * ThreadFactory that gives every thread the configured name and daemon flag. Each newThread call
 * creates a fresh Thread that is not yet started, so the caller must start it.
 */
package network;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = this.name;
        boolean daemon = this.daemon;
        Thread result = new Thread(runnable, name);
        result.setDaemon(daemon);
        return result;
    }
}
