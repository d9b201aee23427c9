/*
 * Handles taps on the horizontal topic list. onPromptSelected moves the selection, fills the
 * content suggestions for that topic and scrolls the tapped item toward the middle, while
 * onSuggestSelected has no effect beyond its a.i_2.s call.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.SuggestAdapter;
import app.binding.HomeBinding;

import analytics.Analytics;

import chat.ChatPromptItem;

public final class SuggestSelectListener implements SuggestAdapter.SuggestListener {
    public final HomeFragment fragment;
    public final HomeBinding binding;

    public SuggestSelectListener(HomeFragment homeFragment, HomeBinding homeBinding) {
        this.fragment = homeFragment;
        this.binding = homeBinding;
    }

    @Override
    public final void onSuggestSelected(String content) {
        a.i_2.s(content, "content");
    }

    @Override
    public final void onPromptSelected(ChatPromptItem suggest, int index) {
        a.i_2.s(suggest, "suggest");
        Analytics.logEvent("home_suggest_click");
        app.home.SuggestAdapter suggestAdapter = this.fragment.suggestAdapter;
        a.i_2.p(suggestAdapter);
        // The old index is saved before selectedIndex is overwritten so that f can be called for
        // both the previous and the new position.
        int oldSelectedIndex = suggestAdapter.selectedIndex;
        suggestAdapter.selectedIndex = index;
        suggestAdapter.f(oldSelectedIndex);
        suggestAdapter.f(suggestAdapter.selectedIndex);

        this.fragment.showSuggestMessage(index);

        RecyclerView recyclerView = this.binding.reTopicSuggest;
        RecyclerView.ViewHolder viewHolder = recyclerView.G(index);
        if (viewHolder != null) {
            int[] location = new int[2];
            viewHolder.itemView.getLocationOnScreen(location);
            // The horizontal offset is the tapped item's centre on screen minus half the list
            // width: an item at x 700 with width 200 in a 1080-wide list gives 700 - 540 + 100 =
            // 260. When G returns null for the index, h0 is not called.
            recyclerView.h0((location[0] - (recyclerView.getWidth() / 2)) + (viewHolder.itemView.getWidth() / 2), 0, false);
        }
    }
}
