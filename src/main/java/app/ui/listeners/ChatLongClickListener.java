/*
 * Long-pressing a ChatActivity view clears its voiceRecording flag, logs the new value and starts
 * voice input with true.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

public final class ChatLongClickListener implements android.view.View.OnLongClickListener {
    public final ChatActivity activity;

    public ChatLongClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final boolean onLongClick(View it) {
        this.activity.voiceRecording = false;
        Log.i("mainActivity", "onLongClick: " + this.activity.voiceRecording);
        this.activity.startVoiceInput(true);
        // Returning false leaves the long click unconsumed, so other handlers still see it.
        return false;
    }
}
