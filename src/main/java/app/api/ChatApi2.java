package app.api;

import okhttp3.ResponseBody;

import retrofit2.http.POST;

import chat.model.ChatRequest;

/**
 * Chat endpoint under /api/v6. Callers get the raw ResponseBody, not a converted model.
 */
public interface ChatApi2 {
    @POST("/api/v6/chat")
    retrofit2.Call<ResponseBody> sendChat(@retrofit2.http.Body ChatRequest chatRequest);
}
