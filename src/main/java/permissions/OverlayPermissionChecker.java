package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * Despite its name, the check for reading and saving photos: READ_MEDIA_IMAGES from Android 13,
 * the storage permission before. The remix tab asks with request code 132.
 */
public final class OverlayPermissionChecker {
    private OverlayPermissionChecker() {
    }

    private static String[] permissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean hasPermission(Context context) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions()) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Activity activity) {
        return hasPermission(activity);
    }

    public static void requestPermission(Activity activity, int requestCode) {
        activity.requestPermissions(permissions(), requestCode);
    }

    public static void requestPermission(Fragment fragment) {
        fragment.requestPermissions(permissions(), 132);
    }
}
