/*
 * Shares a local file and a text message with one particular installed app. shareToApp turns the
 * path into a Uri, builds a SEND intent with createShareIntent, and targets the first resolving
 * activity whose lower-cased package name matches the keyword through k_2.T. If nothing matches,
 * it shows a short "not install" toast instead of starting anything.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import a.i_2;
import bl.k_2;

public final class ShareUtils {
    /**
     * The same message goes into both the subject and text extras, and the file Uri goes into the
     * stream extra.
     */
    public static final Intent createShareIntent(Uri imageUri, String message) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", imageUri);
        intent.putExtra("android.intent.extra.SUBJECT", message);
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.addFlags(1);
        intent.setType("image/jpgtext/*");
        return intent;
    }

    public static final Uri getFileUri(Context context, String filePath) {
        File file = new File(filePath);
        // From API 24 the file is exposed through the FileProvider authority shown. Below API 24,
        // a plain file Uri of the absolute path is returned.
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.a(context, "com.solvalor.ai.chat.bot.aichat.provider").b(file);
        } else {
            return Uri.fromFile(file.getAbsoluteFile());
        }
    }

    public static final void shareToApp(Context context, String message, String filePath, String packageKeyword) {
        Uri fileUri = getFileUri(context, filePath);
        // A null Uri ends the call silently, with neither an activity started nor a toast shown.
        if (fileUri != null) {
            Intent intent = createShareIntent(fileUri, message);
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            i_2.r(resolveInfoList, "queryIntentActivities(...)");
            Iterator<ResolveInfo> iterator = resolveInfoList.iterator();
            boolean targetFound = false;
            // Send the intent to the first installed app whose package name contains the keyword.
            while (iterator.hasNext()) {
                ResolveInfo resolveInfo = iterator.next();
                String pkgName = resolveInfo.activityInfo.packageName;
                i_2.r(pkgName, "packageName");
                Locale defaultLocale = Locale.getDefault();
                i_2.r(defaultLocale, "getDefault(...)");
                // Only the package name is lower-cased, using the default locale. packageKeyword
                // is passed to k_2.T unchanged.
                String lowerCasePkg = pkgName.toLowerCase(defaultLocale);
                i_2.r(lowerCasePkg, "this as java.lang.String).toLowerCase(locale)");
                if (k_2.T(lowerCasePkg, packageKeyword)) {
                    intent.setPackage(resolveInfo.activityInfo.packageName);
                    targetFound = true;
                    break;
                }
            }
            // The intent is started only when a package was chosen, so it never goes out without
            // an explicit target package.
            if (targetFound) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "not install", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
