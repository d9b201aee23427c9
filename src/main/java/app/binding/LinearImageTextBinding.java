/*
 * Groups a LinearLayout root with an icon ImageView and a TextView passed in that order. getRoot
 * returns the root, and the two child views are public final fields set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearImageTextBinding implements ViewBinding {
    public final ImageView imvIcon;
    public final LinearLayout rootView;
    public final TextView textView;

    public LinearImageTextBinding(LinearLayout rootView, ImageView imvIcon, TextView textView) {
        this.rootView = rootView;
        this.imvIcon = imvIcon;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
