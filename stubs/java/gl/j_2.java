package gl;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode (short name gl.j_2): a node of a
 * doubly linked list whose next is swapped for a p_2 (Removed) marker when it is removed.
 * w is the updater of next, y of the cached Removed marker; k() is next; e() is correctPrev.
 */
public class j_2 {
    public static final AtomicReferenceFieldUpdater<j_2, Object> w =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<j_2, Object> y =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "removedRef");

    private volatile Object next = this;
    private volatile j_2 prev = this;
    private volatile Object removedRef;

    public final Object k() {
        return next;
    }

    /** Points prev back at the nearest predecessor that is not removed, unlinking removed ones on the way. */
    public final void e() {
        j_2 p = prev;
        while (p.k() instanceof p_2) {
            j_2 before = p.prev;
            w.compareAndSet(before, p, this);
            p = before;
        }
        prev = p;
    }
}
