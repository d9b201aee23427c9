/*
 * Nests a SettingsBinding inside a RelativeLayout root. getRoot returns only the outer layout, so
 * the nested binding's views are reached through settingsView.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeSettingsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final SettingsBinding settingsView;

    public RelativeSettingsBinding(RelativeLayout rootView, SettingsBinding settingsView) {
        this.rootView = rootView;
        this.settingsView = settingsView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
