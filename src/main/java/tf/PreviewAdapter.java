package tf;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.BindingListAdapter;
import app.binding.ItemArtPreviewBinding;
import app.model2.ArtItem;

import com.bumptech.glide.Glide;
import com.solvalor.ai.chat.bot.aichatx.R;

/** The art screen's full-screen pager: one page per generated picture. */
public final class PreviewAdapter extends BindingListAdapter<ArtItem, ItemArtPreviewBinding> {
    @Override
    public final ItemArtPreviewBinding createBinding(ViewGroup parent) {
        return new ItemArtPreviewBinding((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_art_preview, parent, false));
    }

    @Override
    public final void bindItem(ItemArtPreviewBinding binding, ArtItem item, int position) {
        Glide.with(binding.rootView).load(item.imageUrl).into(binding.rootView);
    }
}
