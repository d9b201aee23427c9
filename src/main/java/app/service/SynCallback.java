/*
 * Handles the stored-folder lookup that starts a sync. An empty string makes it fetch the app's
 * folder by appName and pass the result to CreateFolderFunction. A non-empty string is saved under
 * KEY_PATH_MSC_CHAT_AI before the sync starts. A failed lookup logs the error and runs the sync's
 * end step directly on the current thread.
 */
package app.service;

import android.util.Log;

import com.solvalor.ai.chat.bot.aichat.service.SynService;

import app.startup.AppGlobals;
import app.startup.Prefs;
import app.ui.listeners.RoutedRunnable;

import app.callbacks.ResultCallback;

import h8.Task;

public final class SynCallback implements ResultCallback {

    public final SynService service;

    public SynCallback(SynService synService) {
        service = synService;
    }

    @Override
    public final void onSuccess(Object result) {
        String str = (String) result;
        // A null result ends here, without starting a sync or running the end step.
        if (str != null) {
            SynService synService = service;
            Log.i(synService.logTag, "success: " + str);
            SynService synService2 = service;
            boolean z = str.length() == 0;
            if (z) {
                Log.i(synService2.logTag, "createFolderChatAI: ");
                Task fetchFolder = AppGlobals.chatRepository.fetchFolder(synService2.appName);
                fetchFolder.addOnSuccessListener(new FunctionCallback(new CreateFolderFunction(synService2)));
            } else {
                Prefs.putString("KEY_PATH_MSC_CHAT_AI", str);
                SynService.startSync(synService2);
            }
        }
    }

    @Override
    public final void onError(String error) {
        SynService synService = service;
        Log.i(synService.logTag, "error: " + error);
        // A failed listing ends the sync as its last step does.
        new RoutedRunnable(synService, 3).run();
    }
}
