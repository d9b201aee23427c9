/*
 * Runs posted jobs selected by an integer code. Code 0 calls a Callable and settles a Completer
 * with its value or failure. Code 1 lazily opens the performance shared preferences. Code 2 resets
 * the chat screen for a newly chosen bot profile. Any other code passes a remix result list to the
 * remix screen's check routine.
 */
package app.executor;

import android.content.Context;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;

import app.bot.BotProfile;
import app.executor.ScheduledFutureTask.Completer;
import app.ui.listeners.ChatCallbackHandler;

import perf.PerfPreferences;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of several jobs, chosen by kind; what first and second hold depends on that
 * value.
 */
public final class MixedTask implements Runnable {
    /**
     * Chooses the branch in run. 0 expects a Callable and a Completer. 1 expects PerfPreferences
     * and a Context. 2 expects a ChatCallbackHandler and a BotProfile. Any other value expects a
     * RemixImageActivity and a List.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MixedTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Callable callable = (Callable) this.first;
                Completer completer = (Completer) this.second;
                try {
                    // Unlike the Runnable variants, this settles the completer on success too,
                    // with whatever the callable returned.
                    completer.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            case 1:
                PerfPreferences perfPreferences = (PerfPreferences) this.first;
                Context context = (Context) this.second;
                // The preferences are opened only once: nothing happens if they are already set or
                // if no context was given.
                if (perfPreferences.sharedPreferences == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    perfPreferences.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 2:
                ChatCallbackHandler chatCallbackHandler = (ChatCallbackHandler) this.first;
                BotProfile botProfile = (BotProfile) this.second;
                chatCallbackHandler.activity.currentTopic = botProfile;
                // The model view is hidden only when a profile was given.
                if (botProfile != null) {
                    chatCallbackHandler.activity.viewBinding.model.setVisibility(View.GONE);
                }
                // The displayed messages, the client's model and the client's history are all
                // cleared together, so the next exchange starts without earlier context.
                chatCallbackHandler.activity.messageAdapter.messages.clear();
                chatCallbackHandler.activity.messageAdapter.e();
                chatCallbackHandler.activity.chatClient.model = null;
                chatCallbackHandler.activity.chatClient.history.clear();
                chatCallbackHandler.activity.updateEmptyState();
                chatCallbackHandler.activity.updateHeaderAvatar();
                // The input box is prefilled with the profile's first popular message, so that
                // list must hold at least one entry.
                chatCallbackHandler.activity.viewBinding.edInput.setText(botProfile.popularMessages.get(0));
                chatCallbackHandler.activity.loadingDialog.dialog.dismiss();
                return;
            default:
                RemixImageActivity remixImageActivity = (RemixImageActivity) this.first;
                List list = (List) this.second;
                Intrinsics.checkNotNullParameter(remixImageActivity, "this$0");
                // The null check covers only the activity; the list is passed on as given.
                RemixImageActivity.checkRemixResult(remixImageActivity, list);
                return;
        }
    }
}
