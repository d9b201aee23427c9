/*
 * Receives the folder string from the folder fetch started by SynCallback and logs it. It saves
 * the string under KEY_PATH_MSC_CHAT_AI and then starts the sync, the same two steps SynCallback
 * takes when it already has a non-empty folder.
 */
package app.service;

import android.util.Log;

import com.solvalor.ai.chat.bot.aichat.service.SynService;

import app.startup.Prefs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import mi.Lambda;

public final class CreateFolderFunction extends Lambda implements Function1 {

    public final SynService service;

    public CreateFolderFunction(SynService synService) {
        super(1);
        service = synService;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Log.i(service.logTag, "createFolderChatAI: " + str);
        Prefs.putString("KEY_PATH_MSC_CHAT_AI", str);
        SynService.startSync(service);
        return Unit.INSTANCE;
    }
}
