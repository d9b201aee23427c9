package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;

import ratio.AspectRatio;

/**
 * Receives the selected {@link AspectRatio}, stores it on the {@link ArtFragment} and
 * refreshes the ratio display.
 */
public final class ArtResultHandler extends mi.i_2 implements li.l_2 {
    public final ArtFragment fragment;

    public ArtResultHandler(ArtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object it) {
        AspectRatio aspectRatio = (AspectRatio) it;
        a.i_2.s(aspectRatio, "it");
        // The ratio is stored before the refresh, so refreshAspectRatio sees the new value.
        this.fragment.aspectRatio = aspectRatio;
        this.fragment.updateRatioLabel();
        return zh.m_2.a;
    }
}
