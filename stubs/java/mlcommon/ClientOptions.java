package mlcommon;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Stand-in for ML Kit's SharedPrefManager under the name mlcommon.ClientOptions: fetch is getMlSdkInstanceId (made once, kept in the preferences). */
public final class ClientOptions {
    private final SharedPreferences prefs;

    public ClientOptions(Context context) {
        this.prefs = context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
    }

    public synchronized String fetch() {
        String id = prefs.getString("ml_sdk_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("ml_sdk_instance_id", id).apply();
        }
        return id;
    }
}
