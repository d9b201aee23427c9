package permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Tells whether the app may post notifications: granted when the runtime permission is held, or
 * always below Android 13, where it does not exist.
 */
public final class OverlayPermissionChecker {
    private OverlayPermissionChecker() {
    }

    public static boolean check(Context context) {
        if (Build.VERSION.SDK_INT < 33) {
            return true;
        }
        return context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }
}
