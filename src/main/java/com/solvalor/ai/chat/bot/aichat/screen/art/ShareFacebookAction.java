/*
 * Shares a generated art file with one target app when it is invoked as a no-argument dialog
 * callback. shareToFacebook logs its share event and builds a promo text from a string resource
 * and the app's store-listing address. It then passes the activity, the text, the file's absolute
 * path and the target package to ShareUtils.shareToApp.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import android.content.Context;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichatx.R;

import li.DialogCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import mi.LambdaBase;

import app.startup.ShareUtils;

import kotlin.Unit;

public final class ShareFacebookAction extends LambdaBase implements DialogCallback {
    public final GenerateArtActivity $activity;
    public final File $file;

    public ShareFacebookAction(GenerateArtActivity generateArtActivity, File file) {
        super(0);
        this.$activity = generateArtActivity;
        this.$file = file;
    }

    @Override
    public final Object invoke() {
        shareToFacebook();
        return Unit.INSTANCE;
    }

    public final void shareToFacebook() {
        Analytics.logEvent("share_art_facebook");
        GenerateArtActivity activity = this.$activity;
        String absolutePath = this.$file.getAbsolutePath();
        // checkNotNullExpressionValue throws if getAbsolutePath returned null, so a null path
        // never reaches the share call.
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String shareText = this.$activity.getString(R.string.share_text_msc);
        Context context = this.$activity;
        // The text is the resource string, then " : ", then the store address ending in id= and
        // this app's package name; for a package com.example.app it ends in id=com.example.app.
        String text = shareText + " : " + ("https://play.google.com/store/apps/details?id=" + (context != null ? context.getPackageName() : null));
        if (activity != null) {
            ShareUtils.shareToApp(activity, text, absolutePath, "com.facebook.katana");
        }
    }
}
