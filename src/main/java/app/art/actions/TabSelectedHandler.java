package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;

import app.binding.ArtBinding;
import app.model2.IconEntry;

/**
 * Style-selection callback for {@link ArtFragment}: selects the style at the given
 * index, stores its title and scrolls the style list to it.
 */
public final class TabSelectedHandler extends mi.i_2 implements li.l_2 {
    public final ArtFragment fragment;

    public TabSelectedHandler(ArtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        // The index must be valid for styleAdapter's items, or get() below throws.
        int intValue = ((Number) obj).intValue();
        this.fragment.styleAdapter.setSelectedPosition(intValue);
        // The style's title is stored as selectedStyleId, not its index.
        this.fragment.selectedStyleId = ((IconEntry) this.fragment.styleAdapter.getItems().get(intValue)).title;
        ((ArtBinding) this.fragment.getViewBinding()).reStyle.i0(intValue);
        return zh.m_2.a;
    }
}
