package o5;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for com.google.android.gms.ads.identifier.AdvertisingIdClient (short name o5.a_2):
 * a(context) gives the device's advertising id, a random UUID made once and kept in shared
 * preferences, as Play services keeps its own.
 */
public final class a_2 {
    public static synchronized Info a(Context context) throws IOException, l6.h, l6.g_2 {
        SharedPreferences prefs = context.getSharedPreferences("adid_settings", Context.MODE_PRIVATE);
        String id = prefs.getString("adid_key", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("adid_key", id).apply();
        }
        return new Info(id);
    }

    /** Stand-in for AdvertisingIdClient.Info: a is the id. */
    public static final class Info {
        public final String a;

        public Info(String id) {
            this.a = id;
        }
    }
}
