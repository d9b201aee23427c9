package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of activity_remix_image: its root and the views the code uses, named by their ids. */
public final class ActivityBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardView enhance;
    public final CardView flipOrigin;
    public final ImageView imv;
    public final ImageView imv1;
    public final ImageView imv2;
    public final ImageView imv3;
    public final ImageView imv4;
    public final ImageView imvCancelChat;
    public final ImageView imvEnhance;
    public final ImageView imvRandom;
    public final ImageView imvSave;
    public final ShimmerFrameLayout layoutShimmer;
    public final ImageView lock2;
    public final ImageView lock3;
    public final ImageView lock4;
    public final View mask1;
    public final View mask2;
    public final View mask3;
    public final View mask4;
    public final RecyclerView reStyle;

    public ActivityBinding(LinearLayout root, CardView enhance, CardView flipOrigin, ImageView imv, ImageView imv1, ImageView imv2, ImageView imv3, ImageView imv4, ImageView imvCancelChat, ImageView imvEnhance, ImageView imvRandom, ImageView imvSave, ShimmerFrameLayout layoutShimmer, ImageView lock2, ImageView lock3, ImageView lock4, View mask1, View mask2, View mask3, View mask4, RecyclerView reStyle) {
        this.root = root;
        this.enhance = enhance;
        this.flipOrigin = flipOrigin;
        this.imv = imv;
        this.imv1 = imv1;
        this.imv2 = imv2;
        this.imv3 = imv3;
        this.imv4 = imv4;
        this.imvCancelChat = imvCancelChat;
        this.imvEnhance = imvEnhance;
        this.imvRandom = imvRandom;
        this.imvSave = imvSave;
        this.layoutShimmer = layoutShimmer;
        this.lock2 = lock2;
        this.lock3 = lock3;
        this.lock4 = lock4;
        this.mask1 = mask1;
        this.mask2 = mask2;
        this.mask3 = mask3;
        this.mask4 = mask4;
        this.reStyle = reStyle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
