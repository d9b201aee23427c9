/*
 * Routes a click by kind. Kind 0 opens the aspect ratio picker for the art screen. Any other kind
 * shows the default prompt screen's fragment, but only once overlay permission is held. The target
 * is cast per branch and must match the kind.
 */
package app.art.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;
import com.solvalor.ai.chat.bot.aichat.screen.setting_chat.PromptDefaultActivity;
import app.dialog.RatioPickerDialog;
import permissions.OverlayPermissionChecker;

/** Click handler for the art screen's ratio button (kind 0) and the default prompt screen. */
public final class ArtRatioOrPromptClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ArtRatioOrPromptClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ArtFragment artFragment = (ArtFragment) target;
                ArtFragment.Companion companion = ArtFragment.Companion;
                a.i_2.s(artFragment, "");
                // This event is logged even when the fragment is detached and no picker opens.
                Analytics.logEvent("art_click_ratio");
                FragmentActivity activity = artFragment.getActivity();
                if (activity != null) {
                    // The picker receives the fragment's current aspect ratio and an
                    // ArtResultHandler bound to the same fragment.
                    ArtResultHandler artResultHandler = new ArtResultHandler(artFragment);
                    new RatioPickerDialog(activity, artFragment.aspectRatio, artResultHandler).bottomSheet.show();
                    return;
                }
                return;
            default:
                PromptDefaultActivity promptDefaultActivity = (PromptDefaultActivity) target;
                int noCode = PromptDefaultActivity.NO_CODE;
                a.i_2.s(promptDefaultActivity, "");
                // Without overlay permission the fragment is not shown on this click. A permission
                // request with code 532 is made instead.
                if (OverlayPermissionChecker.hasPermission(promptDefaultActivity)) {
                    promptDefaultActivity.showFragment();
                    return;
                } else {
                    OverlayPermissionChecker.requestPermission(promptDefaultActivity, 532);
                    return;
                }
        }
    }
}
