/*
 * Turns a suggestion response into a list of questions for the UI. The message content is parsed
 * as a JSON object whose "predictions" array holds strings. The list is posted to the UI thread
 * through a UiRunnable with mode 4, and the message whose text equals the content_suggest_question
 * string is then removed from the chat client. Errors post a separate runnable instead.
 */
package app.ui.listeners;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.bridge.UiRunnable;
import chat.ChatMessage;
import app.callbacks.ResultCallback;

public final class SuggestionCallback implements ResultCallback {

    public final ChatActivity activity;

    public SuggestionCallback(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ChatMessage message = (ChatMessage) data;
        ArrayList<String> list = new ArrayList<>();
        try {
            // For example, content {"predictions":["a","b"]} yields ["a","b"].
            JSONArray predictions = new JSONObject(message.content).getJSONArray("predictions");
            for (int i = 0; i < predictions.length(); i++) {
                list.add(predictions.getString(i));
            }
        } catch (Exception e) {
            // Strings read before the failure stay in the list, and the list is still posted
            // below.
            activity.runOnUiThread(new androidx.appcompat.widget.k1_2(activity, 1));
        }
        // Runs after both a successful parse and a failed one, possibly with an empty list.
        activity.runOnUiThread(new UiRunnable(activity, list, 4));
        // Called directly in this callback rather than posted to the UI thread.
        activity.chatClient.removeMessage(activity.getString(R.string.content_suggest_question));
    }

    @Override
    public void onError(String error) {
        activity.runOnUiThread(new androidx.emoji2.text.l_2(this, 3));
    }
}
