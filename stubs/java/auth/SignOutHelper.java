package auth;

import android.content.Context;

/**
 * Stand-in for the sign-in library's sign-out helper (the tree's name auth.SignOutHelper, GMS
 * zbm): clearAccounts forgets the signed-in account.
 */
public final class SignOutHelper {
    public static final s6.a_2 LOGGER = i6.h.a;

    public static void clearAccounts(Context context) {
        i6.n_2.b(context).clear();
    }
}
