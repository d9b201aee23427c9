package mlcommon;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for ML Kit's CommonUtils under the name mlcommon.AppInfo: getSignature is its getAppVersion (the app's version name, "" if unknown). */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getSignature(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
