package k5;

/**
 * Stand-in for com.google.android.gms.ads.VideoController (short name k5.p_2); only its callback
 * class is used.
 */
public final class p_2 {
    /**
     * Stand-in for VideoController.VideoLifecycleCallbacks: a() is a video event the app may
     * override; ads here have no video, so nothing calls it.
     */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
