package permissions;

import android.content.Context;

import f0.a_2;

/**
 * Stand-in for androidx.core.content.ContextCompat under the short name permissions.Permissions
 * the compiled code uses; an alias of f0.a_2 (checkSelf = checkSelfPermission).
 */
public class Permissions extends a_2 {
    public static int checkSelf(Context context, String permission) {
        return a(context, permission);
    }
}
