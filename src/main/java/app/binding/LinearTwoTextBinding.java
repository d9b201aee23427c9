/*
 * Holds a LinearLayout root and two TextViews, passed in the same order as the fields. getRoot
 * returns the root, while textView and textView2 stay public final fields with no checks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTwoTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;
    public final TextView textView2;

    public LinearTwoTextBinding(LinearLayout rootView, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
