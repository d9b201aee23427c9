package app.remix.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.BindingListAdapter;
import app.binding.ItemStyleRemixItemBinding;

import com.bumptech.glide.Glide;
import com.solvalor.ai.chat.bot.aichatx.R;

import features.FeatureGate;

import model.RemixStyleItem;

import views.ViewFinder;

/** All styles of one remix group, in the "more" sheet; premium styles carry the VIP mark for free users. */
public final class StyleItemAdapter extends BindingListAdapter<RemixStyleItem, ItemStyleRemixItemBinding> {
    @Override
    public final ItemStyleRemixItemBinding createBinding(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_style_remix_item, parent, false);
        return new ItemStyleRemixItemBinding((CardView) view, (ImageView) ViewFinder.find(view, R.id.imv),
                (RelativeLayout) ViewFinder.find(view, R.id.mask), (TextView) ViewFinder.find(view, R.id.tvAd),
                (CardView) ViewFinder.find(view, R.id.vip));
    }

    @Override
    public final void bindItem(ItemStyleRemixItemBinding binding, RemixStyleItem item, int position) {
        Glide.with(binding.rootView).load(item.url).into(binding.imv);
        binding.vip.setVisibility(item.premium && FeatureGate.isVip() ? View.VISIBLE : View.GONE);
        binding.imv.setOnClickListener(new StyleSlotClickListener(this, item, position));
    }
}
