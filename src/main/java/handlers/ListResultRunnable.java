package handlers;

import java.util.List;

import app.home.HomeFragment;
import app.home.SuggestAdapter;

/**
 * Fills Home's topic chips with the loaded prompt topics (kind 1) and shows the first topic's
 * prompts.
 */
public final class ListResultRunnable implements Runnable {
    public final HomeFragment fragment;
    public final List list;
    public final int kind;

    public ListResultRunnable(HomeFragment fragment, List list, int kind) {
        this.fragment = fragment;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1 && fragment.suggestAdapter != null) {
            SuggestAdapter adapter = fragment.suggestAdapter;
            adapter.items = list;
            adapter.selectedIndex = 0;
            adapter.e();
            if (!list.isEmpty()) {
                fragment.showSuggestMessage(0);
            }
        }
    }
}
