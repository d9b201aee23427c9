package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;

import analytics.Analytics;
import app.dialog.ImageEnhancer;
import app.model2.ArtItem;
import features.FeatureGate;

/**
 * Enhance-apply callback passed to {@code BottomEnhancerDialog#showEnhancer} from
 * {@link EnhanceClickHandler}. When the premium gate applies it opens
 * {@link PremiumActivity}; otherwise, unless the item at the captured index is already
 * enhanced, it hands it to {@link ImageEnhancer} with an {@link ArtEnhanceSuccessHandler} and
 * an {@link ArtErrorHandler}.
 */
public final class EnhanceAction extends mi.i_2 implements li.a_2 {
    public final GenerateArtActivity activity;
    /**
     * The index is captured when the dialog opens, but the item is read only when the action runs.
     * If the list changes in between, a different item may be picked.
     */
    public final int index;

    public EnhanceAction(GenerateArtActivity activity, int index) {
        super(0);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object b() {
        // When the premium gate applies, no item is read and no event is logged.
        if (FeatureGate.shouldShowPremium()) {
            PremiumActivity.start(this.activity);
        } else {
            GenerateArtActivity activity = this.activity;
            Object obj = activity.resultAdapter.getItems().get(this.index);
            a.i_2.r(obj, "get(...)");
            ArtItem art = (ArtItem) obj;
            // This is logged even when the item is already enhanced and nothing more happens.
            Analytics.logEvent("gen_art_enhance_start");
            if (art.enhanceStatus != ArtItem.EnhanceStatus.ENHANCED) {
                ImageEnhancer.shared.show(activity, art.imageUrl, new ArtEnhanceSuccessHandler(activity, art), new ArtErrorHandler(activity));
            }
        }
        return zh.m_2.a;
    }
}
