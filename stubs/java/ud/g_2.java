package ud;

/** Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (short name ud.g_2). */
public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }
}
