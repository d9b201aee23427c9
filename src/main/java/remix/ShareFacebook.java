/*
 * Share action that a dialog calls with no arguments. It logs an analytics event and builds a
 * message from the share_text_msc string, " : " and a store page address for this app's package.
 * It then passes that message and the file's absolute path to ShareUtils.shareToApp, aimed at one
 * fixed app package.
 */
package remix;

import android.content.Context;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import li.DialogCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.startup.ShareUtils;

import java.io.File;

public final class ShareFacebook extends Lambda implements DialogCallback {
public final RemixImageActivity activity;
public final File file;

public ShareFacebook(RemixImageActivity remixImageActivity, File file) {
  super(0);
  this.activity = remixImageActivity;
  this.file = file;
}


@Override
public final Object invoke() {
  Analytics.logEvent("share_art_facebook");
  RemixImageActivity remixImageActivity = this.activity;
  String path = this.file.getAbsolutePath();
  Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
  StringBuilder builder = new StringBuilder();
  builder.append(remixImageActivity.getString(R.string.share_text_msc));
  builder.append(" : ");
  Context context = this.activity;
  // The address is the prefix passed to a_2.d with the package name appended, so package p gives
  // the text "<share text> : <prefix>p".
  builder.append(androidx.activity.result.a_2.d("https://play.google.com/store/apps/details?id=").append(context != null ? context.getPackageName() : null).toString());
  String text = builder.toString();
  Intrinsics.checkNotNullParameter(text, "text");
  if (remixImageActivity != null) {
    ShareUtils.shareToApp(remixImageActivity, text, path, "com.facebook.katana");
  }
  return Unit.INSTANCE;
}
}
