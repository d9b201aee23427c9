/*
 * Call listener that relays headers, each message and the close status to its
 * StreamSession.OpenRequest context. It does this by queuing a runnable on that request's
 * executor, so the callbacks never do the work inline. Any throwable from the cast, the scheduling
 * or the delegate call goes to the owner logger's fail.
 */
package app.tasks;

import lh.p0_2;
import lh.z0_2;

public final class ForwardingCallListener extends lh.e_2.a_2 {

    public final ClientOwner owner;
    public final CallContext context;
    /**
     * One-element array shared with the call wrapper; slot 0 is read only when a message arrives,
     * so it must be set by then.
     */
    public final lh.e_2[] delegates;

    public ForwardingCallListener(ClientOwner owner, CallContext context, lh.e_2[] delegates) {
        this.owner = owner;
        this.context = context;
        this.delegates = delegates;
    }

    @Override
    public final void b(p0_2 metadata) {
        try {
            StreamSession.OpenRequest openRequest = (StreamSession.OpenRequest) context;
            openRequest.executor.execute(new HeadersRunnable(openRequest, metadata));
        } catch (Throwable t) {
            owner.logger.fail(t);
        }
    }

    @Override
    public final void c(Object message) {
        try {
            StreamSession.OpenRequest openRequest = (StreamSession.OpenRequest) context;
            openRequest.executor.execute(new h0.g_2(openRequest, message, 1));
            // After each message is handed off, c(1) is called on the current delegate. A null
            // slot throws here, and the error is then logged.
            delegates[0].c(1);
        } catch (Throwable t) {
            owner.logger.fail(t);
        }
    }

    @Override
    public final void a(z0_2 status, p0_2 metadata) {
        try {
            StreamSession.OpenRequest openRequest = (StreamSession.OpenRequest) context;
            openRequest.executor.execute(new CloseRunnable(openRequest, status, 0));
        } catch (Throwable t) {
            owner.logger.fail(t);
        }
    }

    @Override
    public final void d() {

    }
}
