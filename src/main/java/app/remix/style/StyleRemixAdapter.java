/*
 * Lists single RemixStyleItem cells. createBinding inflates item_style_remix_item and resolves its
 * image, mask, ad label and badge. bindItem loads the image with Glide, sets the mask and premium
 * markers by position, and wires taps to StyleItemClickListener.
 */
package app.remix.style;

import a.i_2;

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

import model.RemixStyleItem;

import views.ViewFinder;

import features.FeatureGate;

import v1.ViewBindingBase;

public final class StyleRemixAdapter extends BindingListAdapter {
    @Override // app.base.BindingListAdapter
    public final ViewBindingBase createBinding(ViewGroup viewGroup) {
        i_2.s(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_style_remix_item, viewGroup, false);
        // i holds the id being looked up, so the exception below reports the first view missing
        // from the layout.
        int i = R.id.imv;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, i);
        if (imageView != null) {
            i = R.id.mask;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate, i);
            if (relativeLayout != null) {
                i = R.id.tvAd;
                TextView textView = (TextView) ViewFinder.find(inflate, i);
                if (textView != null) {
                    i = R.id.vip;
                    CardView cardView = (CardView) ViewFinder.find(inflate, i);
                    if (cardView != null) {
                        return new ItemStyleRemixItemBinding((CardView) inflate, imageView, relativeLayout, textView, cardView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.base.BindingListAdapter
    public final void bindItem(v1.a_2 viewBindingBase, Object obj, int i) {
        ItemStyleRemixItemBinding itemStyleRemixItemBinding = (ItemStyleRemixItemBinding) viewBindingBase;
        RemixStyleItem remixStyleItem = (RemixStyleItem) obj;
        i_2.s(itemStyleRemixItemBinding, "viewBinding");
        i_2.s(remixStyleItem, "item");
        itemStyleRemixItemBinding.imv.setOnClickListener(new StyleItemClickListener(this, remixStyleItem, i));
        Glide.with(itemStyleRemixItemBinding.rootView).load(remixStyleItem.url).into(itemStyleRemixItemBinding.imv);
        View mask = itemStyleRemixItemBinding.mask;
        i_2.r(mask, "mask");
        // Only position 0 shows the mask; every other position hides it.
        mask.setVisibility(i == 0 ? 0 : 8);
        View vip2 = itemStyleRemixItemBinding.vip;
        i_2.r(vip2, "vip");
        // The badge and the ad label share one condition: a premium item, FeatureGate.isVip() true
        // and a position other than 0. So at position 0 both stay hidden even for a premium item,
        // while at position 2 a premium item with isVip() true shows both.
        vip2.setVisibility(remixStyleItem.premium && FeatureGate.isVip() && i != 0 ? 0 : 8);
        View tvAd = itemStyleRemixItemBinding.tvAd;
        i_2.r(tvAd, "tvAd");
        tvAd.setVisibility(remixStyleItem.premium && FeatureGate.isVip() && i != 0 ? 0 : 8);
    }
}
