package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import analytics.Analytics;
import app.dialog.BottomEnhancerDialog;

/**
 * Enhance-button click handler on the generate-art activity. Logs the click, then opens
 * the {@link BottomEnhancerDialog} for the given art index with an {@link EnhanceAction}
 * that performs the enhancement.
 */
public final class EnhanceClickHandler extends mi.i_2 implements li.l_2 {
    public final GenerateArtActivity activity;

    public EnhanceClickHandler(GenerateArtActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        // This is the index of the tapped art item. It is passed on unchanged to EnhanceAction.
        int intValue = ((Number) obj).intValue();
        // The click is logged before the dialog opens, whatever the user then chooses.
        Analytics.logEvent("gen_art_click_enhance");
        BottomEnhancerDialog.shared.showEnhancer(this.activity, new EnhanceAction(this.activity, intValue));
        return zh.m_2.a;
    }
}
