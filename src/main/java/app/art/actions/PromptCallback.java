package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;

import org.json.JSONArray;

import analytics.Analytics;
import app.callbacks.ResultCallback;
import chat.ChatMessage;

/**
 * Result callback for the prompt-suggestion request of {@link ArtFragment}. On
 * {@link #onSuccess(Object)} the returned {@code content} is parsed as a JSON array and the
 * entries appended onto {@link ArtFragment#promptHints}, then the hint is rotated;
 * {@link #onError(String)} only tracks an analytics event.
 */
public final class PromptCallback implements ResultCallback {
    public final ArtFragment fragment;

    public PromptCallback(ArtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(String str) {
        Analytics.logEvent("art_generate_prompt_error");
    }

    @Override
    public final void onSuccess(Object obj) {
        ChatMessage chatMessage = (ChatMessage) obj;
        // A null message is ignored, and no analytics event is logged for it.
        if (chatMessage != null) {
            ArtFragment this$0 = this.fragment;
            try {
                // The content must be a JSON array. If parsing fails, only the exception is
                // logged: no success event and no hint rotation.
                JSONArray jsonArray = new JSONArray(chatMessage.content);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    // New hints are appended to the existing ones without removing duplicates.
                    // Entries added before a failure stay in the list.
                    this$0.promptHints.add(jsonArray.getString(i));
                }
                Analytics.logEvent("art_generate_prompt_success");
                this$0.rotatePromptHint();
            } catch (Throwable th) {
                Analytics.logException(th);
            }
        }
    }
}
