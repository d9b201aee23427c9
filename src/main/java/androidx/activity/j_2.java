package androidx.activity;

import com.solvalor.ai.chat.bot.aichat.admin.AdminToolsActivity;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.startup.AppGlobals;
import app.ui.listeners.TimerDisplayRunnable;
import bindings.AdminToolsBinding;

/**
 * The app's runnables merged under this name: kind 1 shows on the admin screen when the admin
 * service last started a round; kind 2 is the chat screen's recording timer (a thread); kind 3
 * (a thread) marks a reopened conversation as changed since its Drive backup.
 */
public final class j_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                AdminToolsActivity activity = (AdminToolsActivity) this.target;
                AdminToolsBinding binding = (AdminToolsBinding) activity.getViewBinding();
                long now = System.currentTimeMillis();
                binding.tvTimeDate.setText(new SimpleDateFormat("HH:mm:ss dd/MM/yyyy", Locale.getDefault()).format(new Date(now)));
                binding.tvTimestamp.setText(String.valueOf(now));
                return;
            }
            case 2: {
                // Counts up while the recording wave shows, ten times a second.
                ChatActivity activity = (ChatActivity) this.target;
                long start = System.currentTimeMillis();
                try {
                    do {
                        activity.runOnUiThread(new TimerDisplayRunnable(activity, System.currentTimeMillis() - start));
                        Thread.sleep(100L);
                    } while (!activity.isDestroyed() && activity.viewBinding.rlWave.getVisibility() == View.VISIBLE);
                } catch (InterruptedException ignored) {
                }
                return;
            }
            default: {
                // A conversation's copy in the Drive backup folder marks it as backed up, and
                // SynService skips those; the conversation was added to, so its copy goes and the
                // next sync uploads it again.
                JSONObject conversation = (JSONObject) this.target;
                if (conversation != null) {
                    new File(AppGlobals.lastRequest, conversation.optString("id") + ".txt").delete();
                }
                return;
            }
        }
    }
}
