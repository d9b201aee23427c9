package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** View binding of item_art_preview: its root and the views the code uses, named by their ids. */
public final class ItemArtPreviewBinding implements ViewBinding {
    public final ImageView rootView;

    public ItemArtPreviewBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
