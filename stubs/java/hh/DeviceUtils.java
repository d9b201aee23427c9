package hh;

import java.util.Locale;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

/** Stand-in for the device helpers under the short name hh.DeviceUtils: the layout direction of the user's language, and whether the screen is a tablet's (smallest width 600dp or more). */
public final class DeviceUtils {
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
