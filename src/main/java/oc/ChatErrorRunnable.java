package oc;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import analytics.Analytics;
import app.ui.listeners.AnswerCallback;
import chat.ChatMessage;

/**
 * Kind 2: a question got no answer. The "..." row is filled with the error text, with the report
 * action so the user can tell us; the typing that follows saves it and returns the screen to idle.
 */
public final class ChatErrorRunnable implements Runnable {
    public final Object target;
    public final String error;
    public final int kind;

    public ChatErrorRunnable(Object target, String error, int kind) {
        this.target = target;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        showError(((AnswerCallback) this.target).activity, this.error);
    }

    public static void showError(ChatActivity activity, String error) {
        Analytics.logEvent("r_question_error");
        android.util.Log.i("mainActivity", "getAnswer error: " + error);
        ChatMessage failed = new ChatMessage(false, activity.getString(R.string.error));
        failed.action = ChatMessage.ACTION_REPORT;
        activity.addMessage(failed, true);
    }
}
