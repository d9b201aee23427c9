package app.bridge;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import java.util.ArrayList;

/**
 * Kind 4: fills the chat's suggestion row with the suggested questions (the shimmer stops). An
 * empty list hides the row.
 */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public UiRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                ChatActivity activity = (ChatActivity) this.target;
                ArrayList<String> questions = (ArrayList<String>) this.value;
                activity.viewBinding.layoutShimmer.d();
                activity.suggestAdapter.setItems(questions);
                activity.viewBinding.reSuggestQuestion.setVisibility(questions.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                throw new IllegalArgumentException("UiRunnable kind " + this.kind);
        }
    }
}
