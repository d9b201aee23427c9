/*
 * Wraps only a LinearLayout, stored as given and returned from getRoot, with no references to any
 * child views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearOnlyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LinearOnlyBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
