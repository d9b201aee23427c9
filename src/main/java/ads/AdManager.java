package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * One rewarded ad unit: load() fetches an ad and reports the outcome once to its listener; show()
 * tells a RewardListener whether the user earned the reward, showAd() tells an InitListener when
 * the ad is over.
 */
public final class AdManager extends AdsInitializer {
    public final String adUnitId;
    public RewardedAd rewardedAd = null;

    public AdManager(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public final void load(AdLoadListener loadListener) {
        Log.i("rewardAdmob", "load: " + adUnitId);
        listener = loadListener;
        lastRequestTime = System.currentTimeMillis();
        RewardedAd.load(context, adUnitId, new k5.e_2(requestBuilder), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                if (listener != null) {
                    listener.onLoaded();
                    listener = null;
                }
            }

            @Override
            public void onAdFailedToLoad(k5.i_2 error) {
                Log.i("rewardAdmob", "onAdFailedToLoad: " + error.b);
                rewardedAd = null;
                if (listener != null) {
                    listener.onError(error.b);
                    listener = null;
                }
            }
        });
    }

    public final boolean isReady() {
        return rewardedAd != null;
    }

    // onRewarded once the reward is earned and the ad closed; onRewardFailed otherwise.
    public final void show(Activity activity, RewardListener rewardListener) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            rewardListener.onRewardFailed();
            return;
        }
        boolean[] earned = {false};
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                if (earned[0]) {
                    rewardListener.onRewarded();
                } else {
                    rewardListener.onRewardFailed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                rewardedAd = null;
                rewardListener.onRewardFailed();
            }
        });
        ad.show(activity, reward -> earned[0] = true);
    }

    // onInitialized once the ad has been shown and closed; onInitFailed if there was none to show.
    public final void showAd(Activity activity, InitListener showListener) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            showListener.onInitFailed();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                showListener.onInitialized();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                rewardedAd = null;
                showListener.onInitFailed();
            }
        });
        ad.show(activity, reward -> {
        });
    }
}
