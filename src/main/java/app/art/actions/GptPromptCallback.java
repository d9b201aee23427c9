/*
 * Receives the result of asking GPT to rewrite the art prompt, then generates art from one of two
 * texts. On success it uses the "prompt" field of the reply's JSON content. If the request fails
 * or the reply can't be parsed, it uses the activity's own prompt. In both cases the chosen text
 * is first stored in originalPrompt.
 */
package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import analytics.Analytics;
import app.callbacks.ResultCallback;
import chat.ChatMessage;
import org.json.JSONException;
import org.json.JSONObject;

public final class GptPromptCallback implements ResultCallback {
    public final GenerateArtActivity activity;

    public GptPromptCallback(GenerateArtActivity generateArtActivity) {
        this.activity = generateArtActivity;
    }

    @Override
    public final void onError(String message) {
        Analytics.logEvent("gen_art_get_prompt_gpt_error");
        GenerateArtActivity generateArtActivity = this.activity;
        String prompt = generateArtActivity.prompt;
        // Falls back to the user's own prompt.
        if (prompt != null) {
            generateArtActivity.originalPrompt = prompt;
            generateArtActivity.generateArt(prompt);
        }
        Analytics.logEvent("gen_art_get_prompt_gpt_success");
    }

    @Override
    public final void onSuccess(Object obj) {
        ChatMessage chatMessage = (ChatMessage) obj;
        // A null message ends the callback with no generation and no analytics event.
        if (chatMessage != null) {
            GenerateArtActivity generateArtActivity = this.activity;
            try {
                // For content {"prompt":"a red fox"} this yields "a red fox". Content that is not
                // JSON, or lacks the key, throws JSONException and takes the fallback below.
                String string = new JSONObject(chatMessage.content).getString("prompt");
                a.i_2.r(string, "getString(...)");
                generateArtActivity.originalPrompt = string;
                generateArtActivity.generateArt(string);
                Analytics.logEvent("gen_art_get_prompt_gpt_success");
            } catch (JSONException e) {
                String prompt = generateArtActivity.prompt;
                if (prompt != null) {
                    generateArtActivity.originalPrompt = prompt;
                    generateArtActivity.generateArt(prompt);
                }
                Analytics.logEvent("gen_art_get_prompt_gpt_success");
            }
        }
    }
}
