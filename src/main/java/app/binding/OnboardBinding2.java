package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fragment_onboard2's three topic cards, which slide in one after another; getRoot()
 * returns the root.
 */
public final class OnboardBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout topic1;
    public final ConstraintLayout topic2;
    public final ConstraintLayout topic3;

    public OnboardBinding2(LinearLayout rootView, ConstraintLayout topic1, ConstraintLayout topic2, ConstraintLayout topic3) {
        this.rootView = rootView;
        this.topic1 = topic1;
        this.topic2 = topic2;
        this.topic3 = topic3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
