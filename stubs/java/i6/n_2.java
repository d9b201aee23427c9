package i6;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for com.google.android.gms.auth.api.signin.internal.Storage (short name i6.n_2): the
 * signed-in account (field b), kept in shared preferences; none until the user signs in.
 */
public final class n_2 {
    private static n_2 instance;
    private final SharedPreferences prefs;
    public GoogleSignInAccount b;

    private n_2(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id != null) {
            b = new GoogleSignInAccount(id, prefs.getString("displayName", ""));
        }
    }

    public static synchronized n_2 b(Context context) {
        if (instance == null) {
            instance = new n_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public synchronized void save(GoogleSignInAccount account) {
        prefs.edit().putString("id", account.id).putString("displayName", account.A).apply();
        b = account;
    }

    public synchronized void clear() {
        prefs.edit().clear().apply();
        b = null;
    }
}
