package yc;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for com.google.firebase.messaging.RemoteMessage (short name yc.a0_2): a message made
 * from the extras of the MESSAGING_EVENT intent.
 */
public final class a0_2 {
    private final Bundle bundle;
    private Map<String, String> data;

    public a0_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * getData: the extras other than the transport's own ("google.*", "gcm.*", "from",
     * "message_type", "collapse_key").
     */
    public synchronized Map<String, String> d1() {
        if (data == null) {
            data = new t.g_2<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
