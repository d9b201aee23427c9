package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import app.startup.AppGlobals;

/**
 * Small device helpers the screens share: network state, clipboard, mail to support, the store
 * page, the status bar height and dialog styling.
 */
public final class ClipboardHelper {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppGlobals.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isAvailable() {
        return isNetworkConnected();
    }

    public static void copy(Context ctx, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static void copy(Context ctx, String text) {
        copy(ctx, "text", text);
    }

    public static void copyText(Context ctx, String text) {
        copy(ctx, "text", text);
    }

    public static void copyToClipboard(Context ctx, String text) {
        copy(ctx, "text", text);
    }

    // a mail to support, with the user's data appended for the report
    public static void sendEmail(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, SettingActivity.supportEmails);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + AppGlobals.buildUserJson());
        activity.startActivity(Intent.createChooser(intent, subject + ":"));
    }

    public static void sendFeedback(Activity activity, String subject, String text) {
        sendEmail(activity, subject.isEmpty() ? "Feedback " + activity.getString(R.string.app_name) : subject, text);
    }

    public static void openRatePage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    public static int getStatusBarHeight(Context ctx) {
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context ctx) {
        return getStatusBarHeight(ctx);
    }

    // lets the dialog's own rounded layout show instead of the window's frame
    public static void styleDialog(Dialog dialog) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // the update dialog's button: the store page, where the new version is
    public static void clearHistory(Activity activity) {
        openRatePage(activity);
    }
}
