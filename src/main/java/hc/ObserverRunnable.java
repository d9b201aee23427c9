package hc;

import com.solvalor.ai.chat.bot.aichat.admin.AdminToolsActivity;

import java.util.ArrayList;
import java.util.List;

public final class ObserverRunnable implements Runnable {
    public final int kind;
    public final Object data;
    public final androidx.fragment.app.q_2 host;

    public ObserverRunnable(androidx.fragment.app.q_2 host, Object data, int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.q_2 host = this.host;
                Runnable runnable = (Runnable) this.data;
                d_2.c_2 fragment = d_2.a(d_2.c_2.class, host.o().I("FirestoreOnStopObserverSupportFragment"), "FirestoreOnStopObserverSupportFragment");
                if (fragment == null || fragment.I) {
                    fragment = new d_2.c_2();
                    androidx.fragment.app.d0_2 fragmentManager = host.o();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.f(0, fragment, "FirestoreOnStopObserverSupportFragment", 1);
                    transaction.d();
                    androidx.fragment.app.d0_2 manager = host.o();
                    manager.C(true);
                    // The manager is made to run the pending add now, so the next lookup by tag
                    // finds this fragment instead of creating another.
                    manager.J();
                }
                d_2.a_2 callbacks = fragment.q0;
                synchronized (callbacks) {
                    callbacks.a.add(runnable);
                }
                return;
            default:
                // This branch needs host to be an AdminToolsActivity and data to be an ArrayList.
                // Otherwise the casts throw ClassCastException.
                AdminToolsActivity activity = (AdminToolsActivity) this.host;
                List data = (List) this.data;
                activity.taskAdapter.setItems((ArrayList) data);
                return;
        }
    }
}
