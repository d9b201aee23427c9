package app.ui.listeners;

import android.view.View;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;

/**
 * Settings' scan-screen row (kind 3): toggles the scan shortcut once its permissions are held;
 * otherwise the permission dialog shows and the toggle happens when they come back granted.
 */
public final class ScanScreenClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public ScanScreenClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            Analytics.logEvent("setting_click_scan_screen");
            if (activity.checkShortcutPermission()) {
                activity.toggleShortcut();
            }
        }
    }
}
