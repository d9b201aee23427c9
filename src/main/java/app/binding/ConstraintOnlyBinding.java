/*
 * Holds a single ConstraintLayout and returns it from getRoot, so that layout stands for the whole
 * bound hierarchy and no child views are referenced.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintOnlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ConstraintOnlyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
