/*
 * Keeps a LinearLayout root plus two ConstraintLayout references, all stored as passed. getRoot
 * returns only the LinearLayout, while contentView and listView stay reachable as public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearConstraintBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout contentView;
    public final ConstraintLayout listView;

    public LinearConstraintBinding(LinearLayout rootView, ConstraintLayout contentView, ConstraintLayout listView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
