package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import app.model2.ArtItem;

/**
 * Enhance-success UI update task for {@link GenerateArtActivity}: stores the enhanced
 * image on the captured {@link ArtItem}, marks it as enhanced, then refreshes both the
 * result and the preview adapters.
 */
public final class ArtPromptUpdater implements Runnable {
    public final ArtItem art;
    public final String text;
    public final GenerateArtActivity activity;

    public ArtPromptUpdater(ArtItem art, String text, GenerateArtActivity activity) {
        this.art = art;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArtItem art = this.art;
        String text = this.text;
        GenerateArtActivity activity = this.activity;
        a.i_2.s(art, "$art");
        a.i_2.s(text, "$it");
        a.i_2.s(activity, "this$0");
        // text is the URL that was requested when the fetch started, not the fetched result.
        art.imageUrl = text;
        art.enhanceStatus = ArtItem.EnhanceStatus.ENHANCED;
        // Both adapters get e() only after the item's fields have changed.
        activity.resultAdapter.e();
        activity.previewAdapter.e();
    }
}
