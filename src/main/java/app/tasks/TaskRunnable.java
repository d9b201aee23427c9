package app.tasks;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment;

import java.util.ArrayList;
import java.util.List;

import app.api.ArtApi;
import app.callbacks.ResultCallback;

/**
 * Step chosen by kind. Kind 2 (in the background): fetches Home's topic bots from the art API and
 * hands them to the callback. Kind 3 (on the UI thread): shows the loaded remix style groups in
 * the remix tab.
 */
public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((ArtApi) this.first).getTopicArt((ResultCallback) this.second);
                return;
            case 3:
                RemixFragment fragment = (RemixFragment) this.first;
                fragment.styleCategoryAdapter.setItems(new ArrayList<>((List) this.second));
                return;
        }
    }
}
