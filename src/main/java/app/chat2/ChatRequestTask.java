package app.chat2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.api.ApiClient;
import app.api.ChatApi2;
import app.api.RetrofitProvider;
import app.startup.AppGlobals;
import chat.model.ChatMessage;
import chat.model.ChatRequest;
import content.ResponseContent;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends a conversation, given as a JSON array of {"role", "content"}, to the Vulcan chat API
 * (POST /api/v6/chat) and tells callback of the reply or the failure. Blocks, so it runs on its
 * own thread.
 */
public final class ChatRequestTask implements Runnable {
    public final String messagesJson;
    public final HttpCallback<ResponseContent> callback;

    public ChatRequestTask(String messagesJson, HttpCallback<ResponseContent> callback) {
        this.messagesJson = messagesJson;
        this.callback = callback;
    }

    @Override
    public void run() {
        ChatRequest request = new ChatRequest();
        request.messages = new Gson().fromJson(this.messagesJson, new TypeToken<List<ChatMessage>>() {}.getType());
        request.model = "gpt-3.5-turbo";
        request.nsfwCheck = true;
        request.user = AppGlobals.lastUserId.toUpperCase(Locale.getDefault());
        ApiClient.prepare();
        Call<ResponseBody> call = RetrofitProvider.createApiClient().create(ChatApi2.class).sendChat(request);
        HttpCall<ResponseContent> httpCall = new HttpCall<>(call);
        try {
            Response<ResponseBody> response = call.execute();
            ResponseBody body = response.body();
            this.callback.onResponse(httpCall, new HttpResponse<>(response, body != null ? new ResponseContent(body) : null));
        } catch (IOException | RuntimeException e) {
            this.callback.onFailure(httpCall, e);
        }
    }
}
