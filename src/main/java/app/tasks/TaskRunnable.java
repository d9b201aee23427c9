package app.tasks;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment;

import java.util.ArrayList;
import java.util.List;

/** Step chosen by kind; kind 3 (on the UI thread) shows the loaded remix style groups in the remix tab. */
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
            case 3:
                RemixFragment fragment = (RemixFragment) this.first;
                fragment.styleCategoryAdapter.setItems(new ArrayList<>((List) this.second));
                return;
            default:
                return;
        }
    }
}
