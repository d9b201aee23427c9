/*
 * Runs one of two jobs chosen by kind, with context cast to the matching owner. Kind 0 makes sure
 * ChatApi.userId holds the id from AdIdClient, then sends a chat request on a new thread;
 * AskAiCallback logs its result through TaskChatBotService. Any other kind resets the input area
 * of ChatActivity.
 */
package app.admin.chat;

import a.i_2;

import adid.AdIdClient;

import android.content.ContextWrapper;

import app.api.ChatApi;
import app.startup.AppGlobals;

import com.solvalor.ai.chat.bot.aichat.admin.TaskChatBotService;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import hc.RequestRunnable;

import services.ServiceStateException;
import services.ServiceUnavailableException;

import java.io.IOException;

public final class TaskStarter implements Runnable {
    // Selects which task this runnable performs.
    public final int kind;

    public final ContextWrapper context;

    public TaskStarter(ContextWrapper context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskChatBotService service = (TaskChatBotService) this.context;
                i_2.s(service, "this$0");
                String str = ChatApi.userId;
                i_2.r(str, "AD_ID");
                // The id is fetched only while the shared field is empty. If the lookup throws,
                // the field stays empty and the request below is still sent with an empty id.
                if (str.length() == 0) {
                    try {
                        ChatApi.userId = AdIdClient.getInfo(AppGlobals.appContext).id;
                    } catch (IOException | ServiceUnavailableException | ServiceStateException e) {
                        ChatApi.userId = "";
                    }
                }
                String adId = ChatApi.userId;
                AskAiCallback callback = new AskAiCallback(service);
                // The request runs on its own Thread, so run returns as soon as the thread is
                // started.
                new Thread(new RequestRunnable(adId, " chao ban nhe", "[\n  {\n    \"role\": \"user\",\n    \"content\": \"chào bà\"\n  }\n]", callback, 2)).start();
                return;
            }
            default: {
                ChatActivity chatActivity = (ChatActivity) this.context;
                // Clears confirmExitOnBack, re-shows the input row and hides the loading view with
                // INVISIBLE (4), which keeps its layout space.
                chatActivity.confirmExitOnBack = false;
                chatActivity.viewBinding.llInput.setVisibility(0);
                chatActivity.viewBinding.loading.setVisibility(4);
                return;
            }
        }
    }
}
