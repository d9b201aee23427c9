/*
 * Dialog button that offers a rewarded ad for a question. It closes the dialog and shows the
 * loaded ad with a RewardCallback carrying the question. When no ad is loaded, it does what the
 * callback's failure path does.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import analytics.Analytics;
import ads.AdManager;

public final class RewardClickListener implements View.OnClickListener {

    public final ChatActivity activity;
    public final Dialog dialog;
    public final String question;

    public RewardClickListener(ChatActivity activity, Dialog dialog, String question){
        this.activity = activity;
        this.dialog = dialog;
        this.question = question;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Analytics.logEvent("show_reward");
        // Read once into a local variable so the null check and the show call use the same
        // reference.
        AdManager rewardAd = activity.rewardAd;
        if (rewardAd != null) {
            rewardAd.show(activity, new RewardCallback(activity, question));
        } else {
            // Repeats RewardCallback.onRewardFailed: log, reload, toast.
            Analytics.logEvent("show_reward_fail");
            activity.loadRewardAd();
            Toast.makeText(activity, activity.getString(R.string.reward_unvaiable), Toast.LENGTH_SHORT).show();
        }
    }
}
