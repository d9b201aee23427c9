/*
 * Built from a LinearLayout root, several nested RelativeLayout, LinearLayout and ConstraintLayout
 * views, an ImageView, and a TextView as the seventh argument. It keeps the root, which getRoot
 * returns, and that TextView as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RelativeLinearBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView textView;

    public RelativeLinearBinding(LinearLayout rootView, RelativeLayout bot, ImageView imgBtnBot, RelativeLayout keyboard, LinearLayout mediaButton, ConstraintLayout mediaBot, TextView textView, RelativeLayout voiceButton) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
