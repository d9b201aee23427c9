package app.tasks;

import java.util.concurrent.Callable;

/**
 * Stand-in for Firestore's GrpcCallProvider under the name app.tasks.StreamConnector: pending is
 * the task of the channel being made (by channelSource, its channel builder), options the call
 * options; onResponse takes note of the channel made (onConnectivityStateChange: without a gRPC
 * transport here there is no connectivity state to watch).
 */
public final class StreamConnector {
    public final oc.AsyncQueue queue;
    public final Callable<lh.k0_2> channelSource;
    public h8.o0_2 pending;
    public Object options;
    public lh.k0_2 channel;

    public StreamConnector(oc.AsyncQueue queue, Callable<lh.k0_2> channelSource) {
        this.queue = queue;
        this.channelSource = channelSource;
    }

    public void onResponse(lh.k0_2 channel) {
        this.channel = channel;
        ok.Logging.log(1, "GrpcCallProvider", "Current gRPC channel: %s", channel);
    }
}
