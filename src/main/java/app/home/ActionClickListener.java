/*
 * Click handler shared by two screens, choosing its action by `kind` at click time. With kind 0 it
 * treats `target` as a TopicArtAdapter and `second` as the chosen BotProfile. Any other kind
 * treats them as a SettingActivity and its Dialog. The constructor takes target, second, then
 * kind, so callers must pass objects of the types their kind expects, or the casts in onClick
 * throw ClassCastException.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import app.bot.BotProfile;

import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object second;

    public ActionClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 falls to the settings branch, so only 0 reaches the art listener.
        switch (this.kind) {
            case 0:
                TopicArtAdapter topicArtAdapter = (TopicArtAdapter) this.target;
                BotProfile botProfile = (BotProfile) this.second;
                // The adapter's listener is read when the click happens, so it must be set by then
                // or this throws NullPointerException.
                topicArtAdapter.listener.onArtSelected(botProfile);
                return;
            default:
                SettingActivity activity = (SettingActivity) this.target;
                Dialog dialog = (Dialog) this.second;
                String[] strArr = SettingActivity.supportEmails;
                // The result comes back to the activity's permission-result callback under request
                // code 133, so that code must match what the activity checks there.
                activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 133);
                dialog.dismiss();
                return;
        }
    }
}
