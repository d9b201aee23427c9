package hc;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.api.ChatApi;
import app.callbacks.ResultCallback;
import chat.model.ChatMessage;
import chat.model.ChatRequest;

/**
 * The AskAI request (kind 2, the only one): sends message after the history (a JSON array of
 * {role, content}) for the user id (the advertising id) to the chat API, and hands the reply body
 * or the failure to the callback. Runs on its own thread.
 */
public final class RequestRunnable implements Runnable {
    public final String userId;
    public final String message;
    public final String historyJson;
    public final ResultCallback callback;
    public final int kind;

    public RequestRunnable(String userId, String message, String historyJson, ResultCallback callback, int kind) {
        this.userId = userId;
        this.message = message;
        this.historyJson = historyJson;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        List<ChatMessage> messages = new Gson().fromJson(this.historyJson, new TypeToken<List<ChatMessage>>() {}.getType());
        ChatRequest request = new ChatRequest();
        request.messages = messages != null ? messages : new ArrayList<>();
        ChatMessage asked = new ChatMessage();
        asked.role = "user";
        asked.content = this.message;
        request.messages.add(asked);
        request.model = "gpt-3.5-turbo";
        request.nsfwCheck = true;
        request.user = this.userId.toUpperCase(Locale.getDefault());
        ChatApi.post(request, this.callback);
    }
}
