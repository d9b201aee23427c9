/*
 * Binds IconEntry items into style cards: Glide loads the icon and the title fills the label. The
 * vip view shows only on the row whose position equals selectedPosition. Taps go through
 * ImageItemClickListener to the base adapter's onItemClickListener. A change to selectedPosition
 * shows only after rows are bound again.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import app.base.BindingListAdapter;
import app.binding.StyleArtItemBinding;
import app.model2.IconEntry;
import v1.ViewBindingBase;

public final class ImageAdapter extends BindingListAdapter<IconEntry, ViewBindingBase> {
    @Override // app.base.BindingListAdapter
    public final void bindItem(ViewBindingBase viewBindingBase, IconEntry obj, int position) {
        StyleArtItemBinding styleArtItemBinding = (StyleArtItemBinding) viewBindingBase;
        IconEntry iconEntry = (IconEntry) obj;
        Glide.with(styleArtItemBinding.rootView).load(iconEntry.iconUrl).into(styleArtItemBinding.imvStyle);
        styleArtItemBinding.tvStyleName.setText(iconEntry.title);
        // Other rows use 4, which hides the view but keeps its space.
        styleArtItemBinding.vip.setVisibility(position == this.selectedPosition ? 0 : 4);
        styleArtItemBinding.rootView.setOnClickListener(new ImageItemClickListener(this, iconEntry, position));
    }

    @Override // app.base.BindingListAdapter
    public final ViewBindingBase createBinding(ViewGroup viewGroup) {
        return StyleArtItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }
}
