package chat;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.callbacks.ResultCallback;
import app.ui.listeners.MultiActionRunnable;

import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;

/**
 * The answer to the widget's content_suggest_question prompt: its "predictions" array becomes
 * the screen's suggested questions, on the UI thread. An answer without it leaves them unchanged.
 */
public final class AnswerCallback implements ResultCallback<ChatMessage> {
    public final WidgetActivity activity;

    public AnswerCallback(WidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ChatMessage message) {
        ArrayList<String> questions = new ArrayList<>();
        try {
            JSONArray predictions = new JSONObject(message.content).getJSONArray("predictions");
            for (int i = 0; i < predictions.length(); i++) {
                questions.add(predictions.getString(i));
            }
        } catch (Exception e) {
            Log.i("notificationDelay", "suggest not parsed: " + message.content);
            return;
        }
        activity.runOnUiThread(new MultiActionRunnable(activity, questions, 4));
    }

    @Override
    public final void onError(String error) {
        Log.i("notificationDelay", "suggest error: " + error);
    }
}
