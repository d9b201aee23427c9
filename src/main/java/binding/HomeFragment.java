package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds activity_promt_default's views (the persona screen): the picker container, the avatar,
 * the tone list and the change-avatar text; getRoot() returns the root RelativeLayout.
 */
public final class HomeFragment implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout fragmentContainer;
    public final ImageView imvAvatar;
    public final RecyclerView reResponseTone;
    public final TextView tvChangeAvt;

    public HomeFragment(RelativeLayout root, FrameLayout fragmentContainer, ImageView imvAvatar, RecyclerView reResponseTone,
                        TextView tvChangeAvt) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.imvAvatar = imvAvatar;
        this.reResponseTone = reResponseTone;
        this.tvChangeAvt = tvChangeAvt;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
