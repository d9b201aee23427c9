/*
 * Has three behaviours, chosen by kind. Kind 0 logs settings events and starts SettingActivity
 * from the navigator's MainActivity. Kind 1 saves the RemixImageActivity's selected image as a PNG
 * under DCIM/Camera on external storage, downloading it on a new thread. Any other kind sends a
 * back press to a TutorialVersionActivity.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import ads.MainConstants;
import analytics.Analytics;
import bh.DownloadRunnable;
import lang.ParameterChecks;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialVersionActivity;
import remix.RemixSaveImageCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.ui.listeners.TopicSelectListener;

public final class HomeMenuClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public HomeMenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                ParameterChecks.checkParameter(fragment, "this$0");
                Analytics.logEvent("home_c_setting");
                HomeFragment.HomeNavigator listener = fragment.navigator;
                if (listener != null) {
                    TopicSelectListener topicListener = (TopicSelectListener) listener;
                    // One click logs two events: home_c_setting above for the home screen and
                    // main_setting_click here for the navigator's part.
                    Analytics.logEvent("main_setting_click");
                    Context activityContext = topicListener.activity;
                    MainConstants constants = MainActivity.interstitialAd;
                    Objects.requireNonNull(activityContext);
                    activityContext.startActivity(new Intent(activityContext, SettingActivity.class));
                    return;
                }
                return;
            case 1:
                RemixImageActivity remixImageActivity = (RemixImageActivity) this.target;
                RemixImageActivity.Companion companion = RemixImageActivity.Companion;
                ParameterChecks.checkParameter(remixImageActivity, "this$0");
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/");
                // The folder is created only when absent. mkdir makes only the Camera folder, so
                // the DCIM parent must already exist.
                if (!file.exists()) {
                    file.mkdir();
                }
                long currentTimeMillis = System.currentTimeMillis();

                // The name is ACME_, then today's month_day_year in the default time zone, then
                // the same instant in milliseconds. Two saves on one day therefore differ unless
                // they fall in the same millisecond.
                String format = new SimpleDateFormat("MM_dd_yyyy").format(new Date(currentTimeMillis));
                File file2 = new File(file, "ACME_" + format + "_" + currentTimeMillis + ".png");
                // selectedUrl is read once at click time, so a later selection does not change
                // this download.
                String str = remixImageActivity.selectedUrl;
                RemixSaveImageCallback saveCallback = new RemixSaveImageCallback(remixImageActivity, file2);
                // Downloads the image into the camera folder on a background thread.
                new Thread(new DownloadRunnable(str, file2, saveCallback)).start();
                return;

            default:
                TutorialVersionActivity Activity = (TutorialVersionActivity) this.target;
                int noCode = TutorialVersionActivity.NO_CODE;
                // The default kind only forwards to onBackPressed, so it acts like the system back
                // button.
                Activity.onBackPressed();
                return;
        }
    }
}
