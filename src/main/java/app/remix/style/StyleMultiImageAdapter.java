/*
 * Shows one RemixStyleGroup per row: a title, the first three style images loaded with Glide, a
 * premium badge over each image and a more button. createBinding inflates item_style_remix and
 * resolves its views. bindItem wires each image to a listener that reports the group and its slot
 * (0 to 2, or 3 for the more button) to onItemClickListener.
 */
package app.remix.style;

import a.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.BindingListAdapter;
import app.binding.ItemStyleRemixBinding;

import com.bumptech.glide.Glide;
import com.solvalor.ai.chat.bot.aichatx.R;

import model.RemixStyleGroup;

import views.ViewFinder;

import features.FeatureGate;

import v1.ViewBindingBase;

public final class StyleMultiImageAdapter extends BindingListAdapter {
    @Override // app.base.BindingListAdapter
    public final ViewBindingBase createBinding(ViewGroup viewGroup) {
        i_2.s(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_style_remix, viewGroup, false);
        // i tracks the id being looked up, so the NullPointerException below names the first view
        // missing from the layout, such as vip2 if only that card is absent.
        int i = R.id.imv1;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, i);
        if (imageView != null) {
            i = R.id.imv2;
            ImageView imageView2 = (ImageView) ViewFinder.find(inflate, i);
            if (imageView2 != null) {
                i = R.id.imv3;
                ImageView imageView3 = (ImageView) ViewFinder.find(inflate, i);
                if (imageView3 != null) {
                    i = R.id.more;
                    ImageView imageView4 = (ImageView) ViewFinder.find(inflate, i);
                    if (imageView4 != null) {
                        i = R.id.tvTitle;
                        TextView textView = (TextView) ViewFinder.find(inflate, i);
                        if (textView != null) {
                            i = R.id.vip1;
                            CardView cardView = (CardView) ViewFinder.find(inflate, i);
                            if (cardView != null) {
                                i = R.id.vip2;
                                CardView cardView2 = (CardView) ViewFinder.find(inflate, i);
                                if (cardView2 != null) {
                                    i = R.id.vip3;
                                    CardView cardView3 = (CardView) ViewFinder.find(inflate, i);
                                    if (cardView3 != null) {
                                        return new ItemStyleRemixBinding((LinearLayout) inflate, imageView, imageView2, imageView3, imageView4, textView, cardView, cardView2, cardView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.base.BindingListAdapter
    public final void bindItem(v1.a_2 viewBindingBase, Object obj, final int i) {
        ItemStyleRemixBinding itemStyleRemixBinding = (ItemStyleRemixBinding) viewBindingBase;
        RemixStyleGroup remixStyleGroup = (RemixStyleGroup) obj;
        i_2.s(itemStyleRemixBinding, "viewBinding");
        i_2.s(remixStyleGroup, "item");
        itemStyleRemixBinding.tvTitle.setText(remixStyleGroup.title);
        itemStyleRemixBinding.imv1.setOnClickListener(new StyleFirstClickListener(this, remixStyleGroup));
        itemStyleRemixBinding.imv2.setOnClickListener(new StyleSecondClickListener(this, remixStyleGroup));
        itemStyleRemixBinding.imv3.setOnClickListener(new StyleThirdClickListener(this, remixStyleGroup));
        // The group needs at least three items; with fewer, items.get throws and the row cannot
        // bind. Items beyond the third are not shown here.
        Glide.with(itemStyleRemixBinding.rootView).load(remixStyleGroup.items.get(0).url).into(itemStyleRemixBinding.imv1);
        Glide.with(itemStyleRemixBinding.rootView).load(remixStyleGroup.items.get(1).url).into(itemStyleRemixBinding.imv2);
        Glide.with(itemStyleRemixBinding.rootView).load(remixStyleGroup.items.get(2).url).into(itemStyleRemixBinding.imv3);
        View vip1 = itemStyleRemixBinding.vip1;
        i_2.r(vip1, "vip1");
        // A badge is shown (VISIBLE, 0) only when its item is premium and FeatureGate.isVip()
        // returns true; otherwise it is GONE (8). For example, a premium item is hidden when
        // isVip() returns false.
        vip1.setVisibility(remixStyleGroup.items.get(0).premium && FeatureGate.isVip() ? 0 : 8);
        View vip22 = itemStyleRemixBinding.vip2;
        i_2.r(vip22, "vip2");
        vip22.setVisibility(remixStyleGroup.items.get(1).premium && FeatureGate.isVip() ? 0 : 8);
        View vip3 = itemStyleRemixBinding.vip3;
        i_2.r(vip3, "vip3");
        vip3.setVisibility(remixStyleGroup.items.get(2).premium && FeatureGate.isVip() ? 0 : 8);
        // Kind 0 selects the branch that reports this group with slot 3.
        itemStyleRemixBinding.more.setOnClickListener(new StyleDialogClickListener(this, remixStyleGroup, 0));
    }
}
