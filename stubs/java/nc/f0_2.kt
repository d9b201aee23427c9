/**
 * Stand-in for com.google.firebase.firestore.remote.RemoteStore (short name nc.f0_2) and its
 * RemoteStoreCallback (c_2). Kotlin, so that it can name the tree's hc.ConnectivityState
 * (OnlineState), which javac's stubs step cannot see.
 */
package nc

import hc.ConnectivityState
import kc.l_2
import lc.h
import lh.z0_2
import wb.e_2

class f0_2 private constructor() {
    /** a handleRemoteEvent, b handleSuccessfulWrite, c handleRejectedListen, d handleOnlineStateChange, e getRemoteKeysForTarget, f handleRejectedWrite. */
    interface c_2 {
        fun a(event: b0)

        fun b(result: h)

        fun c(targetId: Int, error: z0_2)

        fun d(state: ConnectivityState)

        fun e(targetId: Int): e_2<l_2>

        fun f(batchId: Int, status: z0_2)
    }
}
