/*
 * Handles a successful art enhancement. The success string goes to ArtGenerator.checkArtReady
 * together with an EnhanceResultCallback, which carries the activity, the art item and that same
 * string. An analytics event is then logged.
 */
package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import java.util.Objects;

import analytics.Analytics;
import net.syrovio.ArtGenerator;
import app.model2.ArtItem;

public final class ArtEnhanceSuccessHandler extends mi.i_2 implements li.l_2 {
    public final GenerateArtActivity activity;
    public final ArtItem art;

    public ArtEnhanceSuccessHandler(GenerateArtActivity generateArtActivity, ArtItem art) {
        super(1);
        this.activity = generateArtActivity;
        this.art = art;
    }

    @Override
    public final Object j(Object obj) {
        String successString = (String) obj;
        a.i_2.s(successString, "successString");
        GenerateArtActivity generateArtActivity = this.activity;
        ArtItem art = this.art;
        GenerateArtActivity.Companion companion = GenerateArtActivity.COMPANION;
        // Fails here with NullPointerException if the handler was built without an activity, so
        // the readiness check is never started.
        Objects.requireNonNull(generateArtActivity);
        ArtGenerator.checkArtReady(successString, new EnhanceResultCallback(generateArtActivity, art, successString));
        Analytics.logEvent("gen_art_enhance_success");
        return zh.m_2.a;
    }
}
