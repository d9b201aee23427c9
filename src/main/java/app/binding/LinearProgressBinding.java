/*
 * Gives typed access to a progress layout: a LinearLayout root returned by getRoot, an inner
 * LinearLayout, a material LinearProgressIndicator and a title TextView. All four come from
 * constructor arguments, and callers must match the parameter order, with the root first and the
 * indicator sixth.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LinearProgressBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    /**
     * Held as the material LinearProgressIndicator type, so callers set progress on it without a
     * cast.
     */
    public final LinearProgressIndicator progressIndicator;
    public final LinearLayout rootView;
    public final TextView titleView;

    public LinearProgressBinding(LinearLayout rootView, ImageView arrowIcon, TextView subLabel, ImageView closeIcon, LinearLayout contentLayout, LinearProgressIndicator progressIndicator, TextView titleView, TextView textView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
