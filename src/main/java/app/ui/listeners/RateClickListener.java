package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;

/**
 * Settings' rate row (kind 4): opens the app's page in the Play Store, or in the browser when
 * there is no store.
 */
public final class RateClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public RateClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 4) {
            return;
        }
        Analytics.logEvent("setting_click_rate");
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
