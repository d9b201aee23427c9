/*
 * Logs the HTTP reply or failure of the Vulan chat call to the server through TaskChatBotService.
 */
package app.admin.chat;

import a.i_2;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.admin.TaskChatBotService;

import content.ResponseContent;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

public final class VulanCallback implements HttpCallback<ResponseContent> {
    public final TaskChatBotService service;

    public VulanCallback(TaskChatBotService taskChatBotService) {
        this.service = taskChatBotService;
    }

    @Override // http.HttpCallback
    public final void onResponse(HttpCall<ResponseContent> call, HttpResponse<ResponseContent> response) {
        i_2.s(call, "call");
        i_2.s(response, "response");
        ResponseContent body = response.body;
        // A missing body logs the text "null" after the prefix, because the expression yields a
        // null String that is passed to String.valueOf.
        TaskChatBotService.logToServer(this.service, "Vulan API : " + String.valueOf(body != null ? body.readString() : null));
    }

    @Override // http.HttpCallback
    public final void onFailure(HttpCall<ResponseContent> call, Throwable th) {
        i_2.s(call, "call");
        i_2.s(th, "t");
        // Failures also record an analytics event before logging; a throwable with no message logs
        // "null".
        Analytics.logEvent("chat_api_vulcan_004");
        TaskChatBotService.logToServer(this.service, "Vulan API Error : " + th.getMessage());
    }
}
