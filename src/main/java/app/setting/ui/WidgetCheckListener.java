/*
 * Shared listener that writes every checked-state change of a switch to the KEY_show_widget_daily
 * preference, so the stored value follows the latest toggle.
 */
package app.setting.ui;

import android.widget.CompoundButton;

import app.startup.Prefs;

public final class WidgetCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final WidgetCheckListener INSTANCE = new WidgetCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Prefs.putBoolean("KEY_show_widget_daily", isChecked);
    }
}
