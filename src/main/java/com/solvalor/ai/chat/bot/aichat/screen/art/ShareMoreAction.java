/*
 * Shares a generated art file through the system share flow instead of a fixed app, when it is
 * invoked as a no-argument dialog callback. shareWithOtherApps logs its share event and builds the
 * same promo text as the single-app share actions. ShareUtils.getFileUri turns the file path into
 * a Uri, and ShareUtils.createShareIntent wraps that Uri and the text into the Intent that is
 * started.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import android.content.Context;
import android.net.Uri;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichatx.R;

import li.DialogCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import mi.LambdaBase;

import app.startup.ShareUtils;

import kotlin.Unit;

public final class ShareMoreAction extends LambdaBase implements DialogCallback {
    public final GenerateArtActivity $activity;
    public final File $file;

    public ShareMoreAction(GenerateArtActivity generateArtActivity, File file) {
        super(0);
        this.$activity = generateArtActivity;
        this.$file = file;
    }

    @Override
    public final Object invoke() {
        shareWithOtherApps();
        return Unit.INSTANCE;
    }

    public final void shareWithOtherApps() {
        Analytics.logEvent("share_art_more");
        GenerateArtActivity activity = this.$activity;
        String absolutePath = this.$file.getAbsolutePath();
        // Throws if the absolute path is null, so getFileUri always receives a path.
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String shareText = this.$activity.getString(R.string.share_text_msc);
        Context context = this.$activity;
        // The text joins the resource string, " : " and the store address whose id parameter is
        // this app's package name.
        String text = shareText + " : " + ("https://play.google.com/store/apps/details?id=" + (context != null ? context.getPackageName() : null));
        if (activity != null) {
            Uri fileUri = ShareUtils.getFileUri(activity, absolutePath);
            // createShareIntent is called only when getFileUri returned a Uri.
            activity.startActivity(fileUri != null ? ShareUtils.createShareIntent(fileUri, text) : null);
        }
    }
}
