package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of item_style_remix: its root and the views the code uses, named by their ids. */
public final class ItemStyleRemixBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imv1;
    public final ImageView imv2;
    public final ImageView imv3;
    public final ImageView more;
    public final TextView tvTitle;
    public final CardView vip1;
    public final CardView vip2;
    public final CardView vip3;

    public ItemStyleRemixBinding(LinearLayout rootView, ImageView imv1, ImageView imv2, ImageView imv3, ImageView more, TextView tvTitle, CardView vip1, CardView vip2, CardView vip3) {
        this.rootView = rootView;
        this.imv1 = imv1;
        this.imv2 = imv2;
        this.imv3 = imv3;
        this.more = more;
        this.tvTitle = tvTitle;
        this.vip1 = vip1;
        this.vip2 = vip2;
        this.vip3 = vip3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
