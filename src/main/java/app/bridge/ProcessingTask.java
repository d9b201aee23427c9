/*
 * Packs one of six actions into a Runnable; caseId picks the action, and the two Object arguments
 * are cast to the types that action expects. Mismatched arguments therefore fail with
 * ClassCastException only when run() executes, not at construction.
 */
package app.bridge;

import analytics.Analytics;

import app.callbacks.ResultCallback;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import dispatch.Dispatcher;

import entries.Entry;

import events.Event;

import net.syrovio.CallbackForwarder;

import inject.Provider;

import items.Item;

import messaging.Bridge;

import registry.Registry;

import requests.Request;

import runners.TaskRunner;

import java.util.ArrayList;
import java.util.List;

/** Runs one of several actions on the two arguments, chosen by {@code caseId}. */
public final class ProcessingTask implements Runnable {
    /**
     * Values 0 to 4 pick a specific action; any other value falls to the default text-sending
     * action.
     */
    public final int caseId;

    public final Object arg1, arg2;

    public ProcessingTask(Object arg1, Object arg2, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                LazySet self = (LazySet) arg1;
                Provider provider = (Provider) arg2;
                // Holding the set's lock keeps the null check and the add together, as seen by any
                // other code that synchronizes on the same set.
                synchronized (self) {
                    // While values is null the provider is kept in providers; once values exists
                    // the provider's value is fetched now and added.
                    if (self.values == null) {
                        self.providers.add(provider);
                    } else {
                        self.values.add(provider.get());
                    }
                }
                break;
            }
            case 1: {
                Dispatcher self = (Dispatcher) arg1;
                Event event = (Event) arg2;
                self.listener.onEvent(event);
                break;
            }
            case 2: {
                TaskRunner self = (TaskRunner) arg1;
                Item item = (Item) arg2;
                // The item is processed on the runner's executor, not on the thread running this
                // task.
                self.executor.execute(() -> self.process(item));
                break;
            }
            case 3: {
                Registry self = (Registry) arg1;
                Request request = (Request) arg2;
                Entry entry = self.toEntry(request);
                // Requests that toEntry maps to null add nothing.
                if (entry != null) {
                    self.entries.add(entry);
                }
                break;
            }
            case 4: {
                ChatActivity self = (ChatActivity) arg1;
                List obj = (List) arg2;
                Analytics.logEvent("suggest_question_success");
                self.suggestAdapter.setItems((ArrayList) obj);
                self.viewBinding.layoutShimmer.hideShimmer();
                break;
            }
            // Every caseId other than 0 to 4 lands here: the text is sent with the callback
            // wrapped in a CallbackForwarder.
            default: {
                String text = (String) arg1;
                ResultCallback callback = (ResultCallback) arg2;
                Bridge.send(text, new CallbackForwarder(callback));
            }
        }
    }
}
