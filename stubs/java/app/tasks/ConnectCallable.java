package app.tasks;

import java.util.concurrent.Callable;

/** Stand-in for GrpcCallProvider.initChannelTask's callable under the name app.tasks.ConnectCallable: makes the channel and tells the connector on its queue. */
public final class ConnectCallable implements Callable<lh.k0_2> {
    private final StreamConnector connector;

    public ConnectCallable(StreamConnector connector) {
        this.connector = connector;
    }

    @Override
    public lh.k0_2 call() throws Exception {
        lh.k0_2 channel = connector.channelSource.call();
        connector.queue.c(() -> connector.onResponse(channel));
        return channel;
    }
}
