/*
 * owner and value must match the type. Type 0 expects a ConversationAdapter and a ChatSection; any
 * other type expects a SettingActivity and a Dialog. A mismatch throws ClassCastException on
 * click.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import chat.ChatSection;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;

/**
 * Shared click listener: type 0 edits a conversation, any other type
 * dismisses the dialog and restarts the app from the settings screen.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * ConversationAdapter passes 0 here.
     */
    public final int type;
    public final Object owner;
    public final Object value;

    public OptionClickListener(Object owner, Object value, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.value;
        Object obj2 = this.owner;
        switch (type) {
            case 0:
                ConversationAdapter conversationAdapter = (ConversationAdapter) obj2;
                ChatSection chatSection = (ChatSection) obj;
                conversationAdapter.listener.onEdit(chatSection);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) obj2;
                Dialog dialog = (Dialog) obj;
                // The dialog is dismissed before its host activity finishes.
                dialog.dismiss();
                Intent intent = new Intent(settingActivity, MainActivity.class);
                intent.setFlags(268468224);
                settingActivity.startActivity(intent);
                // finish runs after startActivity, so the settings screen closes once MainActivity
                // has been launched.
                settingActivity.finish();
                return;
        }
    }
}
