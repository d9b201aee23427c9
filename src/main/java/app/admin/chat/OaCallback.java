/*
 * Reports the result of the OA request to the server log through the owning TaskChatBotService.
 * Replies and errors are tagged with different prefixes.
 */
package app.admin.chat;

import a.i_2;

import app.callbacks.ResultCallback;

import com.solvalor.ai.chat.bot.aichat.admin.TaskChatBotService;

public final class OaCallback implements ResultCallback {
    public final TaskChatBotService service;

    public OaCallback(TaskChatBotService taskChatBotService) {
        this.service = taskChatBotService;
    }

    @Override // app.callbacks.ResultCallback
    public final void onSuccess(Object obj) {
        // The cast assumes the callback delivers a String; another type throws ClassCastException.
        String str = (String) obj;
        TaskChatBotService.logToServer(this.service, "OA API : " + str);
    }

    @Override // app.callbacks.ResultCallback
    public final void onError(String str) {
        i_2.s(str, "e");
        TaskChatBotService.logToServer(this.service, "OA API Error : " + str);
    }
}
