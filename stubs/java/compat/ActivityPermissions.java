package compat;

import android.app.Activity;

/**
 * Stand-in for androidx.core.app.ActivityCompat under the short name compat.ActivityPermissions
 * the compiled code uses: request = requestPermissions.
 */
public final class ActivityPermissions {
    private ActivityPermissions() {
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
