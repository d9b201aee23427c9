package bh;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Tells whether the app may draw over other apps, which the scan-screen shortcut needs.
 */
public final class OverlayPermissionChecker {
    private OverlayPermissionChecker() {
    }

    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
