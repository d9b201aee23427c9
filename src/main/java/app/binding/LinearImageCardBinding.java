/*
 * Stores a LinearLayout root, an ImageView and a CardView exactly as passed, and getRoot returns
 * the LinearLayout. The constructor takes the image before the card, the reverse of the field
 * order, so callers must follow the constructor's order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LinearImageCardBinding implements ViewBinding {
    public final CardView cardImage;
    public final ImageView imvImage;
    public final LinearLayout rootView;

    public LinearImageCardBinding(LinearLayout rootView, ImageView imvImage, CardView cardImage) {
        this.rootView = rootView;
        this.imvImage = imvImage;
        this.cardImage = cardImage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
