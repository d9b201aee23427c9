package launch;

import android.content.Intent;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

/**
 * Runs once the open-chat interstitial is done. Kind 2: Home's chat button opens the chat
 * screen on a new, empty conversation.
 */
public final class AdRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public AdRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("KEY_ACTION", 1);
            activity.startActivity(intent);
        }
    }
}
