/*
 * Receives result callbacks and moves both outcomes onto the SettingActivity's UI thread. An error
 * posts a SettingsRunnable carrying the message and the value 2, and success posts a DelayedAction
 * with the value 1; neither is handled on the calling thread.
 */
package app.setting.ui;

import app.callbacks.ResultCallback;
import app.tasks.SettingsRunnable;
import app.onboard.DelayedAction;

import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;

public final class SettingCallbacks implements ResultCallback {
    public final SettingActivity activity;

    public SettingCallbacks(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onError(String str) {
        this.activity.runOnUiThread(new SettingsRunnable(this, str, 2));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.runOnUiThread(new DelayedAction(this, 1));
    }
}
