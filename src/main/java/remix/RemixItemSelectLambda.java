/*
 * Style-pick callback for a RemixFragment. A free item, or any item when requiresPremium() is
 * false, records its styleId. It then opens the crop step if the host activity has overlay
 * permission and requests that permission otherwise. A premium item while premium is required
 * starts PremiumActivity instead.
 */
package remix;

import androidx.fragment.app.q_2;

import features.FeatureGate;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import li.UnaryCallback;
import lambdas.BaseLambda;
import permissions.OverlayPermissionChecker;
import results.VoidResult;
import model.RemixStyleItem;

public final class RemixItemSelectLambda extends BaseLambda implements UnaryCallback {
    public final RemixFragment fragment;
    public final q_2 hostActivity;

    public RemixItemSelectLambda(RemixFragment remixFragment, q_2 activity) {
        super(1);
        this.fragment = remixFragment;
        this.hostActivity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        RemixStyleItem remixStyleItem = (RemixStyleItem) obj;
        RemixFragment remixFragment = this.fragment;
        // Example: premium=true with requiresPremium() false still passes, while premium=true with
        // it true goes to PremiumActivity.
        if (!remixStyleItem.premium || !FeatureGate.requiresPremium()) {
            // Set before the permission check, so selectedStyleId already holds the pick in both
            // branches.
            remixFragment.selectedStyleId = remixStyleItem.styleId;
            if (OverlayPermissionChecker.hasPermission(this.hostActivity)) {
                remixFragment.showCropFragment();
            } else {
                OverlayPermissionChecker.requestPermission(remixFragment);
            }
        } else {
            PremiumActivity.start(remixFragment.j());
        }
        return VoidResult.INSTANCE;
    }
}
