package runnables;

import java.util.List;

import app.home.HomeFragment;

/**
 * Puts the loaded conversations into Home's history list (kind 1), on the main thread.
 */
public final class ListRunnable implements Runnable {
    public final HomeFragment fragment;
    public final List list;
    public final int kind;

    public ListRunnable(HomeFragment fragment, List list, int kind) {
        this.fragment = fragment;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1 && fragment.binding != null) {
            HomeFragment.showConversations(fragment, list);
        }
    }
}
