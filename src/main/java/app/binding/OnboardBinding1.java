package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds fragment_onboard1's views that its intro animation moves; getRoot() returns the root.
 */
public final class OnboardBinding1 implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView rate5;
    public final TextView tv500k;
    public final TextView tvHappy;
    public final ImageView view1;
    public final TextView view2;
    public final TextView view4;
    public final TextView view5;
    public final TextView view6;

    public OnboardBinding1(LinearLayout rootView, ImageView rate5, TextView tv500k, TextView tvHappy, ImageView view1,
                           TextView view2, TextView view4, TextView view5, TextView view6) {
        this.rootView = rootView;
        this.rate5 = rate5;
        this.tv500k = tv500k;
        this.tvHappy = tvHappy;
        this.view1 = view1;
        this.view2 = view2;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
