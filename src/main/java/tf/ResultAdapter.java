package tf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.base.BindingListAdapter;
import app.binding.ItemArtBinding;
import app.model2.ArtItem;

import com.bumptech.glide.Glide;
import com.solvalor.ai.chat.bot.aichatx.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import views.ViewFinder;

/**
 * The art screen's grid of generated pictures. A picture still being drawn shows only the
 * spinner; a ready one shows the picture with its enhance and save buttons (the spinner again
 * while it is being saved; no enhance once enhanced). Taps go to onArtClick (item, position),
 * onEnhanceClick and onSaveClick (position).
 */
public final class ResultAdapter extends BindingListAdapter<ArtItem, ItemArtBinding> {
    public Function2 onArtClick;
    public Function1 onEnhanceClick;
    public Function1 onSaveClick;

    @Override
    public final ItemArtBinding createBinding(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_art, parent, false);
        return new ItemArtBinding((RelativeLayout) view, (ImageView) ViewFinder.find(view, R.id.imvArt),
                (ProgressBar) ViewFinder.find(view, R.id.loading), (ImageView) ViewFinder.find(view, R.id.enhance),
                (ImageView) ViewFinder.find(view, R.id.save));
    }

    @Override
    public final void bindItem(ItemArtBinding binding, ArtItem item, int position) {
        boolean ready = item.status != ArtItem.Status.RENDERING;
        if (ready) {
            Glide.with(binding.imvArt).load(item.imageUrl).into(binding.imvArt);
        } else {
            binding.imvArt.setImageDrawable(null);
        }
        binding.loading.setVisibility(!ready || item.saving ? View.VISIBLE : View.GONE);
        binding.save.setVisibility(ready && !item.saving ? View.VISIBLE : View.GONE);
        binding.enhance.setVisibility(ready && item.enhanceStatus != ArtItem.EnhanceStatus.ENHANCED ? View.VISIBLE : View.GONE);
        binding.rootView.setOnClickListener(v -> {
            if (onArtClick != null) {
                onArtClick.invoke(item, position);
            }
        });
        binding.enhance.setOnClickListener(v -> {
            if (onEnhanceClick != null) {
                onEnhanceClick.invoke(position);
            }
        });
        binding.save.setOnClickListener(v -> {
            if (onSaveClick != null) {
                onSaveClick.invoke(position);
            }
        });
    }

    /** Redraws the row at position. */
    public final void notifyItem(int position) {
        f(position);
    }
}
