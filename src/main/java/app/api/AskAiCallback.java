package app.api;

import org.json.JSONException;

import app.callbacks.ResultCallback;

/**
 * Takes the reply body of one question (chat API or vision endpoint), reads the answer out of it
 * and hands it to the ChatApi that asked, which adds both to its history and answers its caller.
 */
public final class AskAiCallback implements ResultCallback {
    public final ChatApi chatApi;
    public final String question;

    public AskAiCallback(ChatApi chatApi, String question) {
        this.chatApi = chatApi;
        this.question = question;
    }

    @Override
    public final void onSuccess(Object body) {
        String answer;
        try {
            answer = ChatApi.readAnswer((String) body);
        } catch (JSONException | RuntimeException e) {
            this.chatApi.fail(this.question, "unreadable reply: " + body);
            return;
        }
        this.chatApi.answer(this.question, answer);
    }

    @Override
    public final void onError(String error) {
        this.chatApi.fail(this.question, error);
    }
}
