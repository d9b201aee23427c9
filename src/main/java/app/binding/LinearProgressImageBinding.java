/*
 * Wraps a LinearLayout root and a material LinearProgressIndicator. getRoot returns the root and
 * the indicator is a public field. The constructor expects the root, an ImageView, then the
 * indicator, in that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LinearProgressImageBinding implements ViewBinding {
    public final LinearProgressIndicator progressIndicator;
    public final LinearLayout rootView;

    public LinearProgressImageBinding(LinearLayout rootView, ImageView imgClose, LinearProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
