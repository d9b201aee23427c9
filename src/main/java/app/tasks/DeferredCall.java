/*
 * Forwarding call whose delegate sits in a shared one-element array that is filled in later. f()
 * fails if the slot is still empty, and b() forwards only when it is set.
 */
package app.tasks;

import app.vision.db_2;

public final class DeferredCall extends lh.w_2<Object, Object> {

    public final ClientOwner owner;
    public final lh.e_2[] delegates;
    public final h8.k_2 completionSource;

    public DeferredCall(ClientOwner owner, lh.e_2[] delegates, h8.k_2 completionSource) {
        this.owner = owner;
        this.delegates = delegates;
        this.completionSource = completionSource;
    }

    @Override
    public final lh.e_2<Object, Object> f() {
        db_2.o(this.delegates[0] != null, "ClientCall used before onOpen() callback");
        return this.delegates[0];
    }

    @Override
    public final void b() {
        // While no delegate exists, nothing is forwarded and completionSource receives the owner
        // logger's status instead.
        if (this.delegates[0] == null) {
            this.completionSource.h(this.owner.logger.status, w4.c_2.y);
        } else {
            super.b();
        }
    }
}
