/*
 * Pairs a LinearLayout root with an ImageView, both stored as given. getRoot yields the root, and
 * the image is read straight from the public demoImage field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearImageBinding implements ViewBinding {
    public final ImageView demoImage;
    public final LinearLayout rootView;

    public LinearImageBinding(LinearLayout rootView, ImageView demoImage) {
        this.rootView = rootView;
        this.demoImage = demoImage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
