/*
 * Shared click listener for two unrelated screens, switched by a mode fixed at construction.
 * Target and extra swap roles between the modes: fragment then binding in mode 0, binding then
 * activity otherwise, so callers must pass them in that order. Mode 0 mirrors the generate-tab
 * handler but styles the user tab.
 */
package app.art.actions;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import app.binding.ActivityBinding;
import app.binding.ArtBinding;

/**
 * Click handler in mode-dispatch form:
 * <ul>
 *   <li>mode 0 — {@link ArtFragment}: resets the tab colors, then highlights this tab's
 *       background and icon and fades its overlay in</li>
 *   <li>mode 1 — {@link RemixImageActivity}: unless already loaded, loads the first image
 *       into the preview, shows the container and selects that image</li>
 * </ul>
 */
public final class ViewClickAction implements View.OnClickListener {
    /**
     * Only 0 selects the art-fragment branch; any other value runs the remix branch.
     */
    public final int mode;
    public final Object target;
    /**
     * Holds the ArtBinding in mode 0 and the RemixImageActivity otherwise.
     */
    public final Object extra;

    public ViewClickAction(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0 -> {
                ArtFragment this$0 = (ArtFragment) this.target;
                ArtBinding this_with = (ArtBinding) this.extra;
                ArtFragment.Companion staticCompanion = ArtFragment.Companion;
                a.i_2.s(this$0, "this$0");
                a.i_2.s(this_with, "$this_with");
                androidx.fragment.app.q_2 activity = this$0.j();
                // A null result from j() leaves the tabs untouched.
                if (activity != null) {
                    // The reset comes first so that the user-tab highlight below is what remains.
                    this$0.updateTabColors();
                    this_with.userTab.setBackgroundResource(R.drawable.bg_blue_round);
                    ImageView colorIcon = this_with.imvUserTab;
                    Object colorLock = f0.a_2.a_5;
                    colorIcon.setColorFilter(f0.a_2.d_2.a(activity, R.color.pink), PorterDuff.Mode.SRC_IN);
                    // Same 200 ms fade to full opacity that the generate tab uses.
                    this_with.userTab.animate().alpha(1.0f).setDuration(200L).start();
                }
            }
            default -> {
                ActivityBinding this_with = (ActivityBinding) this.target;
                RemixImageActivity this$0 = (RemixImageActivity) this.extra;
                RemixImageActivity.Companion staticCompanion = RemixImageActivity.Companion;
                a.i_2.s(this_with, "$this_with");
                a.i_2.s(this$0, "this$0");
                // A click is ignored while the shimmer placeholder is animating.
                if (!this_with.layoutShimmer.isShimmerStarted()) {
                    // Always shows index 0 of resultUrls in the preview; an empty list throws
                    // IndexOutOfBoundsException here.
                    com.bumptech.glide.b_2.b(this$0).h(this$0).n(this$0.resultUrls.get(0)).C(((ActivityBinding) this$0.getViewBinding()).imv);
                    this$0.hideViews();
                    // mask1 is made visible after hideViews, so it ends up shown whatever that
                    // call hides.
                    this_with.mask1.setVisibility(View.VISIBLE);
                    Object obj = this$0.resultUrls.get(0);
                    a.i_2.r(obj, "get(...)");
                    // selectedUrl is set to the same first URL that was just displayed, keeping
                    // the selection and the preview in step.
                    this$0.selectedUrl = (String) obj;
                }
            }
        }
    }
}
