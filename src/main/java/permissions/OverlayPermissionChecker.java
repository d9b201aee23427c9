package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * The permissions the picker and the save screens need (reading and saving images: READ_MEDIA_IMAGES
 * from Android 13, storage before), whether the app may draw over other apps, and whether it may
 * post notifications.
 */
public final class OverlayPermissionChecker {
    static String[] mediaPermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /** True when every media permission is granted. */
    public static boolean hasPermission(Context context) {
        for (String permission : mediaPermissions()) {
            if (Build.VERSION.SDK_INT >= 29 && permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Scoped storage: saving to shared media needs no write permission from Android 10.
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Activity activity) {
        return hasPermission(activity);
    }

    /** Asks for the media permissions; the answer comes to onRequestPermissionsResult(requestCode). */
    public static void requestPermission(Activity activity, int requestCode) {
        activity.requestPermissions(mediaPermissions(), requestCode);
    }

    /** The remix tab asks from its fragment, with request code 132. */
    public static void requestPermission(Fragment fragment) {
        fragment.requestPermissions(mediaPermissions(), 132);
    }

    /** Whether the app may show windows over other apps. */
    public static boolean isOverlayAllowed(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Whether the app may post notifications (the runtime permission exists from Android 13). */
    public static boolean check(Context context) {
        if (Build.VERSION.SDK_INT < 33) {
            return true;
        }
        return context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }
}
