package app.ui.listeners;

import app.chat.ui.ChatAdapter.ChatViewHolder;
import chat.ChatMessage;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

/**
 * Types the text of {@code question} into {@code answer} one character at a
 * time, publishing each step on the UI thread. Waits 200ms after
 * punctuation and 20ms otherwise; when the host's {@code suggestionVisible}
 * flag is set, the rest is copied at once. Finally posts a
 * {@code ChatUpdateTask} on the UI thread.
 */
public final class TypewriterTask implements Runnable {

    public final ChatActivity activity;
    public final ChatMessage question;
    public final ChatMessage answer;
    public final ChatViewHolder holder;
    public final boolean updateTopic;

    public TypewriterTask(ChatActivity activity, ChatMessage question, ChatMessage answer,
                ChatViewHolder viewHolder) {
        this.activity = activity;
        this.question = question;
        this.answer = answer;
        this.holder = viewHolder;
        // This constructor always sets updateTopic to true.
        this.updateTopic = true;
    }

    @Override
    public final void run() {
        ChatActivity activity = this.activity;
        ChatMessage question = this.question;
        ChatMessage answer = this.answer;
        ChatViewHolder viewHolder = this.holder;
        boolean shouldUpdateTopic = this.updateTopic;
        // Cleared first so TypewriterUpdateRunnable shows the cursor until the end or a skip.
        activity.adLoaded = false;
        int i = 0;
        // This sleeps, so it must run off the UI thread. Empty question content skips the loop and
        // posts ChatUpdateTask straight away.
        while (i < question.content.length()) {
            char charAt;
            if (activity.suggestionVisible) {
                // On a skip, the whole text is copied and adLoaded is set, so the posted update
                // shows it without a cursor and the loop then breaks.
                answer.content = question.content;
                activity.adLoaded = true;
                charAt = 0;
            } else {
                charAt = question.content.charAt(i);
                // answer.content should start empty; a null value would be concatenated as "null".
                answer.content += charAt;
            }
            activity.runOnUiThread(new TypewriterUpdateRunnable(activity, viewHolder, i,
                    question, answer));
            if (activity.adLoaded) {
                break;
            }
            try {
                // In "Hi, yes." the comma and the period each wait 200ms, and every other
                // character waits 20ms.
                if (charAt == '.' || charAt == ',' || charAt == '!' || charAt == '?') {
                    Thread.sleep(200L);
                } else {
                    Thread.sleep(20L);
                }
                i++;
            } catch (InterruptedException e) {
                // An interrupt aborts the run, and ChatUpdateTask is then never posted.
                throw new RuntimeException(e);
            }
        }
        activity.runOnUiThread(new ChatUpdateTask(activity, shouldUpdateTopic, answer, question, viewHolder));
    }
}
