package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of item_style_remix_item: its root and the views the code uses, named by their ids. */
public final class ItemStyleRemixItemBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView imv;
    public final RelativeLayout mask;
    public final TextView tvAd;
    public final CardView vip;

    public ItemStyleRemixItemBinding(CardView rootView, ImageView imv, RelativeLayout mask, TextView tvAd, CardView vip) {
        this.rootView = rootView;
        this.imv = imv;
        this.mask = mask;
        this.tvAd = tvAd;
        this.vip = vip;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
