/*
 * Stores a LinearLayout root and one TextView exactly as passed. getRoot returns the root, and the
 * text is reached through the public textView field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextOnlyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;

    public LinearTextOnlyBinding(LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
