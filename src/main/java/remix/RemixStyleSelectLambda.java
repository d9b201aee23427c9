/*
 * Two-argument callback for picking a style on the remix activity. A premium item while premium is
 * required opens PremiumActivity. Otherwise, an ad is shown if the activity has an AdManager, the
 * style id is stored and startRemix is called.
 */
package remix;

import ads.AdManager;
import features.FeatureGate;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import functions.BinaryCallback;
import lambdas.BaseLambda;
import results.VoidResult;
import model.RemixStyleItem;

public final class RemixStyleSelectLambda extends BaseLambda implements BinaryCallback {
    public final RemixImageActivity activity;

    public RemixStyleSelectLambda(RemixImageActivity remixImageActivity) {
        super(2);
        this.activity = remixImageActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemixStyleItem remixStyleItem = (RemixStyleItem) obj;
        ((Number) obj2).intValue();
        if (remixStyleItem.premium && FeatureGate.requiresPremium()) {
            PremiumActivity.start(this.activity);
        } else {
            RemixImageActivity remixImageActivity = this.activity;
            AdManager adManager = remixImageActivity.adManager;
            if (adManager != null) {
                // showAd is only started here. The lines below run right after it in the same
                // call, whatever the ad does.
                adManager.showAd(remixImageActivity, new RemixAdCallback(remixImageActivity));
            }
            // Set before startRemix, so the new styleId is already on the activity when startRemix
            // runs.
            this.activity.styleId = remixStyleItem.styleId;
            this.activity.startRemix();
        }
        return VoidResult.INSTANCE;
    }
}
