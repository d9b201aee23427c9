package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the splash's included layout: its root, the intro and logo blocks and the Continue text;
 * getRoot() returns the root.
 */
public final class SettingsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout llIntro;
    public final RelativeLayout llLogo;
    public final TextView tvContinue;

    public SettingsBinding(RelativeLayout rootView, RelativeLayout llIntro, RelativeLayout llLogo, TextView tvContinue) {
        this.rootView = rootView;
        this.llIntro = llIntro;
        this.llLogo = llLogo;
        this.tvContinue = tvContinue;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
