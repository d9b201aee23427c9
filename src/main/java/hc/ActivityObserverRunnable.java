/*
 * Runs one of two tasks, chosen by kind. Kind 0 takes an Activity and a Runnable. It looks up the
 * headless fragment tagged "FirestoreOnStopObserverFragment", adds a new one if it is missing or
 * being removed, and appends the Runnable to that fragment's callback list. Any other kind takes a
 * ChatApi and a message string. It makes sure a user id is cached, builds the history JSON, and
 * starts a new thread that sends the request and reports to an AskAiCallback.
 */
package hc;

import android.app.Activity;

import app.api.AskAiCallback;
import app.api.ChatApi;
import app.startup.AppGlobals;

import java.io.IOException;
import java.util.Objects;

public final class ActivityObserverRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public ActivityObserverRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        ChatApi chatApi;
        String history;
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.target;
                Runnable runnable = (Runnable) this.argument;
                d_2.b_2 fragment = d_2.a(d_2.b_2.class, activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"), "FirestoreOnStopObserverFragment");
                // A fragment that is already being removed is not reused, because a runnable added
                // to it would be lost with it.
                if (fragment == null || fragment.isRemoving()) {
                    fragment = new d_2.b_2();
                    activity.getFragmentManager().beginTransaction().add(fragment, "FirestoreOnStopObserverFragment").commitAllowingStateLoss();
                    // Running the commit at once means a later call on the same activity finds
                    // this fragment by tag instead of adding a second one.
                    activity.getFragmentManager().executePendingTransactions();
                }
                d_2.a_2 callbacks = fragment.w;
                // Locking on the callback holder keeps this add from overlapping with other code
                // that locks the same object and uses the list.
                synchronized (callbacks) {
                    callbacks.a.add(runnable);
                }
                return;
            default:
                chatApi = (ChatApi) this.target;
                final String message = (String) this.argument;
                Objects.requireNonNull(chatApi);
                // The id is fetched only while the static field is empty. A failure leaves it
                // empty, so the next message tries again.
                if (ChatApi.userId.isEmpty()) {
                    try {
                        ChatApi.userId = o5.a_2.a(AppGlobals.appContext).a;
                    } catch (IOException | l6.h | l6.g_2 e) {
                        ChatApi.userId = "";
                    }
                }
                final String userId = ChatApi.userId;
                history = chatApi.buildHistoryJson();
                final AskAiCallback callback = new AskAiCallback(chatApi, message);
                // The request runs on its own thread, so run() returns before any reply arrives.
                new Thread(new RequestRunnable(userId, message, history, callback, 2)).start();
                return;
        }
    }
}
