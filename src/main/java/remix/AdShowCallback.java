package remix;

import ads.AdsInitializer;

/**
 * The remix reward ad's outcome. The remix runs whether or not the ad is watched to the end, so
 * neither outcome changes anything.
 */
public final class AdShowCallback implements AdsInitializer.RewardListener {
    @Override
    public final void onRewarded() {
    }

    @Override
    public final void onRewardFailed() {
    }
}
