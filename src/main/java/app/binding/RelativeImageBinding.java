/*
 * Pairs a RelativeLayout root with an ImageView, both kept as given. getRoot returns the
 * RelativeLayout, and the image is read through the public demoImage field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeImageBinding implements ViewBinding {
    public final ImageView demoImage;
    public final RelativeLayout rootView;

    public RelativeImageBinding(RelativeLayout rootView, ImageView demoImage) {
        this.rootView = rootView;
        this.demoImage = demoImage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
