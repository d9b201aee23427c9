package hc;

/**
 * Stand-in for com.google.firebase.firestore.core.ComponentProvider (short name hc.j_2): c() is
 * getSyncEngine, the callback of the remote store once initialised; a_2 is its Configuration.
 */
public class j_2 {
    public nc.f0_2.c_2 syncEngine;

    public final nc.f0_2.c_2 c() {
        app.vision.db_2.o(syncEngine != null, "syncEngine not initialized yet");
        return syncEngine;
    }

    /** Stand-in for ComponentProvider.Configuration (type only in the tree). */
    public static final class a_2 {
        private a_2() {
        }
    }
}
