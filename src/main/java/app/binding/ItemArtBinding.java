package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of item_art: its root and the views the code uses, named by their ids. */
public final class ItemArtBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imvArt;
    public final ProgressBar loading;
    public final ImageView enhance;
    public final ImageView save;

    public ItemArtBinding(RelativeLayout rootView, ImageView imvArt, ProgressBar loading, ImageView enhance, ImageView save) {
        this.rootView = rootView;
        this.imvArt = imvArt;
        this.loading = loading;
        this.enhance = enhance;
        this.save = save;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
