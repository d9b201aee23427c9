/*
 * Click listener with two behaviours chosen by kind. For kind 0, first is the activity binding and
 * second is the RemixImageActivity. That branch handles the result slot for resultUrls index 3 and
 * follows the same shimmer and premium rules as the other slot listeners. For any other kind,
 * first is a Function1 and second is a LinearProgressBinding, and the click passes the title text
 * to the function.
 */
package remix;

import android.view.View;

import features.FeatureGate;
import app.binding.ActivityBinding;
import app.binding.LinearProgressBinding;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import kotlin.jvm.functions.Function1;

public final class RemixPromptClickListener implements View.OnClickListener {
    /**
     * 0 selects the result-slot branch; every other value selects the text-callback branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public RemixPromptClickListener(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityBinding activityBinding = (ActivityBinding) this.first;
                RemixImageActivity remixImageActivity = (RemixImageActivity) this.second;
                RemixImageActivity.Companion companion = RemixImageActivity.Companion;
                // While the shimmer runs, resultUrls may still be empty, so the click is ignored.
                if (!activityBinding.layoutShimmer.isShimmerStarted()) {
                    if (FeatureGate.isPremium()) {
                        com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(remixImageActivity.resultUrls.get(3)).C(remixImageActivity.getViewBinding().imv);
                        remixImageActivity.hideViews();
                        activityBinding.mask4.setVisibility(0);
                        // Index 3 pairs with imv4 from RemixCheckResultCoroutine. get(3) needs at
                        // least four URLs in resultUrls.
                        String str = remixImageActivity.resultUrls.get(3);
                        remixImageActivity.selectedUrl = str;
                        return;
                    }
                    PremiumActivity.start(remixImageActivity);
                    return;
                }
                return;
            default:
                Function1 callback = (Function1) this.first;
                LinearProgressBinding linearProgressBinding = (LinearProgressBinding) this.second;
                // The title is read at click time, so later text changes reach the callback. A
                // null function makes the click do nothing.
                if (callback != null) {
                    callback.invoke(linearProgressBinding.titleView.getText().toString());
                    return;
                }
                return;
        }
    }
}
