package app.ui.listeners;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import kotlin.jvm.functions.Function2;

/**
 * Handles a click on a suggested question: logs the
 * "suggest_question_click" event and sends the question text through the
 * host {@code ChatActivity}. Returns null.
 */
public final class SuggestionClickHandler implements Function2 {

    public final ChatActivity activity;

    public SuggestionClickHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        String questionText = (String) p;
        Integer screenName = (Integer) p2;
        // The event is logged before sending, so the click is recorded whatever sendQuestion does.
        Analytics.logEvent("suggest_question_click");
        ChatActivity activity = this.activity;
        // null is passed as the second argument, as in MultiActionRunnable.
        activity.sendQuestion(questionText, null);
        return null;
    }
}
