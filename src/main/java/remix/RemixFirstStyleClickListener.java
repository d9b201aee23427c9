/*
 * Click handler for the result slot backed by resultUrls index 1, which RemixCheckResultCoroutine
 * shows in imv2. Clicks are ignored while the shimmer runs. A premium user gets that URL passed to
 * the Glide chain for imv, then hideViews runs, mask2 is shown and the URL becomes selectedUrl.
 * Any other user is sent to PremiumActivity.
 */
package remix;

import android.view.View;

import features.FeatureGate;
import app.binding.ActivityBinding;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;

public final class RemixFirstStyleClickListener implements View.OnClickListener {
    public final ActivityBinding binding;
    public final RemixImageActivity activity;

    public RemixFirstStyleClickListener(ActivityBinding activityBinding, RemixImageActivity remixImageActivity) {
        this.binding = activityBinding;
        this.activity = remixImageActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityBinding activityBinding = this.binding;
        RemixImageActivity remixImageActivity = this.activity;
        RemixImageActivity.Companion companion = RemixImageActivity.Companion;
        // A running shimmer means results are still loading and resultUrls may hold fewer than two
        // entries, so the click is dropped.
        if (!activityBinding.layoutShimmer.isShimmerStarted()) {
            if (FeatureGate.isPremium()) {
                com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(remixImageActivity.resultUrls.get(1)).C(remixImageActivity.getViewBinding().imv);
                remixImageActivity.hideViews();
                activityBinding.mask2.setVisibility(0);
                // Storing the same entry as selectedUrl makes this slot the one RemixProcessLambda
                // later hands to ImageEnhancer.
                String str = remixImageActivity.resultUrls.get(1);
                remixImageActivity.selectedUrl = str;
                return;
            }
            PremiumActivity.start(remixImageActivity);
        }
    }
}
