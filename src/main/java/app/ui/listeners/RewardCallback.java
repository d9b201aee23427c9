/*
 * Receives the outcome of a rewarded ad shown for a pending question. Both outcomes log an event
 * and request a new reward ad. Failure shows an "unavailable" toast. Success stores a new
 * count_question value and sends the question.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import analytics.Analytics;
import ads.AdsInitializer;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;

public final class RewardCallback implements AdsInitializer.RewardListener {

    public final ChatActivity activity;
    public final String question;

    public RewardCallback(ChatActivity activity, String question){
        this.activity = activity;
        this.question = question;
    }

    @Override
    public void onRewardFailed() {
        Analytics.logEvent("show_reward_fail");
        activity.loadRewardAd();
        Toast.makeText(activity, activity.getString(R.string.reward_unvaiable), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewarded() {
        Analytics.logEvent("show_reward_success");
        activity.loadRewardAd();
        // For example, if maxCountQuestion is 10 and countQuestionReward is 3, then 7 is stored.
        int extra = RemoteConfigManager.maxCountQuestion - RemoteConfigManager.countQuestionReward;
        Prefs.putInt("count_question", extra);
        // The stored question is sent again with no image attached.
        activity.sendQuestion(question, null);
    }
}
