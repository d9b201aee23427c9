/*
 * Share action that a dialog calls with no arguments and that hands the file to a general share
 * intent instead of one named app. It logs an analytics event and builds the same "<share text> :
 * <store address>" message as the other share actions. It then starts an activity with an intent
 * from ShareUtils that carries the file and the message.
 */
package remix;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import li.DialogCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.startup.ShareUtils;

import java.io.File;

public final class ShareMore extends Lambda implements DialogCallback {
public final RemixImageActivity activity;
public final File file;

public ShareMore(RemixImageActivity remixImageActivity, File file) {
  super(0);
  this.activity = remixImageActivity;
  this.file = file;
}


@Override
public final Object invoke() {
  Analytics.logEvent("share_art_more");
  Context context = this.activity;
  String path = this.file.getAbsolutePath();
  Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
  StringBuilder builder = new StringBuilder();
  builder.append(this.activity.getString(R.string.share_text_msc));
  builder.append(" : ");
  RemixImageActivity remixImageActivity = this.activity;
  // The address is the prefix passed to a_2.d with this activity's package name appended, for
  // example "<prefix>p" for package p.
  StringBuilder urlBuilder = androidx.activity.result.a_2.d("https://play.google.com/store/apps/details?id=");
  urlBuilder.append(remixImageActivity != null ? remixImageActivity.getPackageName() : null);
  builder.append(urlBuilder.toString());
  String text = builder.toString();
  Intrinsics.checkNotNullParameter(text, "text");
  if (context != null) {
    Intent intent = null;
    // createShareIntent is called only when ShareUtils.getFileUri returns a Uri for the path, and
    // the message becomes the intent's text.
    Uri fileUri = ShareUtils.getFileUri(context, path);
    if (fileUri != null) {
      intent = ShareUtils.createShareIntent(fileUri, text);
    }
    context.startActivity(intent);
  }
  return Unit.INSTANCE;
}
}
