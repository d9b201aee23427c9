/*
 * Keeps a pager indicator in step with a RecyclerView adapter by calling the indicator on full
 * data-set changes.
 */
package pager;

import androidx.recyclerview.widget.RecyclerView;

import it.xabaras.android.viewpagerindicator.widget.ViewPagerIndicator2;

public final class IndicatorObserver extends RecyclerView.AdapterDataObserver {
    public final ViewPagerIndicator2 indicator;

    public IndicatorObserver(ViewPagerIndicator2 viewPagerIndicator) {
        this.indicator=viewPagerIndicator;
    }

    /**
     * Only onChanged is overridden, and the base class's range callbacks do nothing here, so only
     * notifyDataSetChanged reaches the indicator.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        int i=ViewPagerIndicator2.D;
        this.indicator.a();
    }
}
