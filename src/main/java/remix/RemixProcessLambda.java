/*
 * Dialog action for the remix activity. When premium is required it opens PremiumActivity.
 * Otherwise it passes a non-empty selectedUrl to ImageEnhancer.shared.show, together with two
 * lambdas bound to the same activity.
 */
package remix;

import features.FeatureGate;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import app.dialog.ImageEnhancer;
import li.DialogCallback;
import lambdas.BaseLambda;
import results.VoidResult;

public final class RemixProcessLambda extends BaseLambda implements DialogCallback {
    public final RemixImageActivity activity;

    public RemixProcessLambda(RemixImageActivity remixImageActivity) {
        super(0);
        this.activity = remixImageActivity;
    }

    @Override
    public final Object invoke() {
        if (FeatureGate.requiresPremium()) {
            PremiumActivity.start(this.activity);
        } else {
            RemixImageActivity remixImageActivity = this.activity;
            String str = remixImageActivity.selectedUrl;
            // A null or empty selectedUrl, as before any result has arrived, makes the action do
            // nothing.
            if (!(str == null || str.length() == 0)) {
                // The two lambdas lead back into the activity: one replaces selectedUrl and sets
                // enhanced, the other launches ErrorDialogCoroutine with a string.
                ImageEnhancer.shared.show(remixImageActivity, str, new RemixUrlUpdateLambda(remixImageActivity), new RemixLaunchLambda(remixImageActivity));
            }
        }
        return VoidResult.INSTANCE;
    }
}
