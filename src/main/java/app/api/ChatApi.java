package app.api;

import android.graphics.Bitmap;

import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.ResultCallback;
import app.startup.AppGlobals;
import app.startup.Prefs;
import chat.model.ChatMessage;
import chat.model.ChatRequest;
import prompt.PromptAdapter;
import retrofit2.Response;
import vision.VisionRequestTask;

/**
 * The chat client of the chat screen, the widget, the capture service and the art screens. It
 * keeps the conversation history (the context of each question) and asks the chat API
 * (ChatApi2 on RetrofitProvider's client), or the vision endpoint when the question comes with
 * an image. The answer reaches the callback on a background thread as a chat.ChatMessage, and
 * only while its question is still pending: clearing pendingCalls (Stop) drops it.
 */
public final class ChatApi {
    /**
     * Advertising id, the user id of the AskAI requests. Fetched once; empty until then, or when
     * the fetch failed, so the next request tries again.
     */
    public static String userId = "";

    /** The conversation so far, as the {role, content} entries the chat API takes. */
    public final List<ChatMessage> history = Collections.synchronizedList(new ArrayList<>());

    /** Questions still waiting for their answer, each with its caller's callback. */
    public final Map<String, ResultCallback> pendingCalls = Collections.synchronizedMap(new LinkedHashMap<>());

    /** The callback of the latest question; callers clear it once its answer is handled. */
    public ResultCallback currentRequest;

    /** Model asked for; null means the default, gpt-3.5-turbo. */
    public String model;

    public final void addMessage(boolean isUser, String content) {
        ChatMessage message = new ChatMessage();
        message.role = isUser ? "user" : "assistant";
        message.content = content;
        this.history.add(message);
    }

    /**
     * Drops every question equal to content from the history, with the answer that follows it,
     * so a helper prompt (the suggestion request) does not stay in the conversation's context.
     */
    public final void removeMessage(String content) {
        synchronized (this.history) {
            for (int i = 0; i < this.history.size(); ) {
                ChatMessage message = this.history.get(i);
                if ("user".equals(message.role) && content.equals(message.content)) {
                    this.history.remove(i);
                    if (i < this.history.size() && "assistant".equals(this.history.get(i).role)) {
                        this.history.remove(i);
                    }
                } else {
                    i++;
                }
            }
        }
    }

    /** The history as a JSON array of {"role", "content"} objects. */
    public final String buildHistoryJson() {
        synchronized (this.history) {
            return new com.google.gson.Gson().toJson(this.history);
        }
    }

    /**
     * Asks question, with the history as its context. With a bitmap the question goes to the
     * vision endpoint (KEY_API_VISION_URL_VULCAN) with the image, otherwise to the chat API.
     */
    public final void getAnswer(String question, Bitmap bitmap, ResultCallback callback) {
        this.pendingCalls.put(question, callback);
        this.currentRequest = callback;
        ApiClient.prepare();
        AskAiCallback reply = new AskAiCallback(this, question);
        String user = AppGlobals.lastUserId.toUpperCase(Locale.getDefault());
        if (bitmap != null) {
            String endpoint = Prefs.getString("KEY_API_VISION_URL_VULCAN", RetrofitProvider.baseUrl + "/api/v6/vision");
            String userAgent = Prefs.getString("KEY_USER_AGENT_VULCAN", "Chat Smith Android, Version 3.8.1(615)");
            new Thread(new VisionRequestTask(bitmap, endpoint, ChatbotApplication.pendingText, userAgent, user, question, reply)).start();
            return;
        }
        ChatRequest request = new ChatRequest();
        synchronized (this.history) {
            request.messages = new ArrayList<>(this.history);
        }
        // The response tone chosen on the persona screen (PromptDefaultActivity), if any.
        String tone = Prefs.getString(PromptAdapter.KEY_RESPONSE_TONE, "");
        if (!tone.isEmpty()) {
            ChatMessage instruction = new ChatMessage();
            instruction.role = "system";
            instruction.content = "Answer in a " + tone.toLowerCase(Locale.getDefault()) + " tone.";
            request.messages.add(0, instruction);
        }
        ChatMessage asked = new ChatMessage();
        asked.role = "user";
        asked.content = question;
        request.messages.add(asked);
        request.model = this.model != null ? this.model : "gpt-3.5-turbo";
        request.nsfwCheck = true;
        request.user = user;
        new Thread(() -> post(request, reply)).start();
    }

    /** AskAiCallback's success: the question and its answer join the history, then the caller gets it. */
    public final void answer(String question, String answer) {
        ResultCallback callback = this.pendingCalls.remove(question);
        if (callback == null) {
            return;
        }
        addMessage(true, question);
        addMessage(false, answer);
        callback.onSuccess(new chat.ChatMessage(false, answer));
    }

    /** AskAiCallback's failure: the caller gets the error; the history is left as it was. */
    public final void fail(String question, String error) {
        ResultCallback callback = this.pendingCalls.remove(question);
        if (callback != null) {
            callback.onError(error);
        }
    }

    /**
     * Sends request to the chat API, POST /api/v6/chat, and hands the reply body or the failure
     * to callback. Blocks, so it runs off the UI thread.
     */
    public static void post(ChatRequest request, ResultCallback callback) {
        try {
            Response<ResponseBody> response = RetrofitProvider.createApiClient().create(ChatApi2.class).sendChat(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                callback.onSuccess(response.body().string());
            } else {
                callback.onError("HTTP " + response.code());
            }
        } catch (IOException | RuntimeException e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }

    /** The answer text of a chat API or vision reply: choices[0].message.content. */
    public static String readAnswer(String body) throws JSONException {
        return new JSONObject(body).getJSONArray("choices").getJSONObject(0).getJSONObject("message").getString("content");
    }
}
