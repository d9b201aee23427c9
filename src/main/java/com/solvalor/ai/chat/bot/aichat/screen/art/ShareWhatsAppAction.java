/*
 * Shares a generated art file with one target app when it is invoked as a no-argument dialog
 * callback. shareToWhatsApp logs its share event and builds a promo text from a string resource
 * followed by the app's store-listing address. It then passes the activity, the text, the absolute
 * file path and the target package name to ShareUtils.shareToApp.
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

public final class ShareWhatsAppAction extends LambdaBase implements DialogCallback {
    public final GenerateArtActivity $activity;
    public final File $file;

    public ShareWhatsAppAction(GenerateArtActivity generateArtActivity, File file) {
        super(0);
        this.$activity = generateArtActivity;
        this.$file = file;
    }

    @Override
    public final Object invoke() {
        shareToWhatsApp();
        return Unit.INSTANCE;
    }

    public final void shareToWhatsApp() {
        Analytics.logEvent("share_art_whatsapp");
        GenerateArtActivity activity = this.$activity;
        String absolutePath = this.$file.getAbsolutePath();
        // A null absolute path throws here, before any event is shared.
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String shareText = this.$activity.getString(R.string.share_text_msc);
        Context context = this.$activity;
        // For a package com.example.app, the text ends with the store address and
        // id=com.example.app, after the resource string and " : ".
        String text = shareText + " : " + ("https://play.google.com/store/apps/details?id=" + (context != null ? context.getPackageName() : null));
        if (activity != null) {
            ShareUtils.shareToApp(activity, text, absolutePath, "com.whatsapp");
        }
    }
}
