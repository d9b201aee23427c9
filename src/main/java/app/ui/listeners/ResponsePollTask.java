package app.ui.listeners;

import app.chat.ui.ChatAdapter.ChatViewHolder;
import app.startup.Prefs;
import chat.ChatMessage;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import java.util.Objects;

/**
 * Polls the host {@code ChatActivity} once a second while its last message
 * is still the "..." placeholder, updating that message's image-creation
 * progress (tick count against {@link #responseCount}) and its view holder.
 * When the placeholder is gone it hides the progress bar and saves the tick
 * count for the current topic.
 */
public final class ResponsePollTask implements Runnable {

    public final ChatActivity activity;
    public final int responseCount;

    public ResponsePollTask(ChatActivity activity, int responseCount) {
        this.activity = activity;
        this.responseCount = responseCount;
    }

    @Override
    public final void run() {
        ChatActivity activity = this.activity;
        int responseCount = this.responseCount;
        Objects.requireNonNull(activity);
        // count is 1 on the first check. Progress is count/responseCount*100, so responseCount 20
        // and count 5 give 25. It is not capped at 100. A responseCount of 0 gives float infinity,
        // which casts to Integer.MAX_VALUE.
        int count = 0;
        // Thread.sleep blocks the calling thread, so this task must not run on the UI thread.
        while (true) {
            count++;
            try {
                ChatMessage lastMessage = activity.messageAdapter.getLastMessage();
                if (lastMessage != null && lastMessage.content.equals("...")) {
                    lastMessage.percentImageCreate = (int) ((float) count / responseCount * 100.0f);
                    ChatViewHolder chatViewHolder = activity.getLastMessageViewHolder();
                    if (chatViewHolder != null) {
                        activity.runOnUiThread(new ProgressUpdateRunnable(chatViewHolder, lastMessage, 0));
                    }
                    Thread.sleep(1000L);
                    continue;
                }
                ChatViewHolder chatViewHolder = activity.getLastMessageViewHolder();
                if (chatViewHolder != null) {
                    activity.runOnUiThread(new HideProgressRunnable(chatViewHolder));
                }
                // The saved value is the number of checks, so a reply seen on the third check
                // saves 3, after about 2 seconds of sleeping.
                Prefs.putInt(activity.currentTopic.id, count);
                return;
            } catch (Exception e) {
                // An interrupt or any other failure ends polling as a RuntimeException, and
                // nothing is saved.
                throw new RuntimeException(e);
            }
        }
    }
}
