/*
 * d1 is an abstract node tied to a job that can remove itself from that job in s(). Depending on
 * the job state read through G(), s() either unlinks the node with compare-and-set loops on the
 * j_2.w and j_2.y field updaters, or swaps the job state from this node to b0.H.
 */
package dl

import gl.j_2
import gl.p_2
import q7.b0

abstract class d1 : q_2(), m0_2, v0_2 {
    /**
     * Must be assigned before s() or toString runs, because reading an unset lateinit throws.
     */
    lateinit var job: e1_2
    override fun a(): Boolean = true
    override fun c(): g1_2? = null

    override fun s() {
        while (true) {
            val state = job.G()
            if (state !is d1) {
                // the job keeps a node list: unlink this node from it
                if (state is v0_2 && state.c() != null) {
                    while (true) {
                        val next = k()
                        // If k() already returns a p_2, s() returns without changing anything.
                        if (next is p_2) {
                            next.a
                            return
                        }
                        if (next === this) return
                        val nextNode = next as j_2
                        val removedRef = j_2.y
                        // Reuses the p_2 cached for nextNode, creating one and storing it with
                        // lazySet only if none exists yet.
                        var removed = removedRef.get(nextNode) as p_2?
                        if (removed == null) {
                            removed = p_2(nextNode)
                            removedRef.lazySet(nextNode, removed)
                        }
                        val nextRef = j_2.w
                        while (true) {
                            // On success, e() is called on the node that was just replaced.
                            if (nextRef.compareAndSet(this, next, removed)) {
                                nextNode.e()
                                return
                            }
                            // If the field has changed, the outer loop reads k() again.
                            if (nextRef.get(this) !== next) break
                        }
                    }
                }
                return
            }
            if (state !== this) return
            // this node is the job's state itself: swap it for the empty state, retry while it is unchanged
            val stateRef = e1_2.w
            val empty = b0.H
            do {
                // If another thread changes the state, the do-while ends and the outer loop reads
                // the state again.
                if (stateRef.compareAndSet(job, state, empty)) return
            } while (stateRef.get(job) === state)
        }
    }

    override fun toString(): String = "${javaClass.simpleName}@${d0_2.u(this)}[job@${d0_2.u(job)}]"
}
