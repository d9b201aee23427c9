/*
 * Serves a list of SuggestDetailsFragment pages to a fragment pager. c returns the page count and
 * getItem returns the fragment at an index. Pages are added through the public list, and an index
 * outside it throws.
 */
package app.chat.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import java.util.ArrayList;
import java.util.List;

import app.suggest.SuggestDetailsFragment;

public final class HistoryPagerAdapter extends k0_2 {
    public List<SuggestDetailsFragment> fragments = new ArrayList<>();

    public HistoryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final SuggestDetailsFragment getItem(int i) {
        return this.fragments.get(i);
    }

    // The tab of each page shows its template group's title.
    @Override
    public final CharSequence getPageTitle(int i) {
        return this.fragments.get(i).suggestion.title;
    }
}
