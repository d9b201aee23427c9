package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.viewpager.widget.ViewPager: asks its adapter for every page and shows
 * the one at the current index; a horizontal swipe moves to the next or previous page. Page
 * changes are told to its listeners.
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final List<Object> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int current;
    private float downX;
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            synchronized (this.adapter) {
                this.adapter.mViewPagerObserver = null;
            }
            clearPages();
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            synchronized (adapter) {
                adapter.mViewPagerObserver = observer;
            }
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    private void clearPages() {
        adapter.startUpdate(this);
        for (int i = 0; i < pages.size(); i++) adapter.destroyItem(this, i, pages.get(i));
        adapter.finishUpdate(this);
        pages.clear();
    }

    // makes every page again, in one update with the dropping of the old ones, and shows the current one
    void populate() {
        adapter.startUpdate(this);
        for (int i = 0; i < pages.size(); i++) adapter.destroyItem(this, i, pages.get(i));
        pages.clear();
        int count = adapter.getCount();
        current = Math.max(0, Math.min(current, count - 1));
        for (int i = 0; i < count; i++) pages.add(adapter.instantiateItem(this, i));
        if (count > 0) adapter.setPrimaryItem(this, current, pages.get(current));
        adapter.finishUpdate(this);
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isCurrent = current < pages.size() && adapter.isViewFromObject(child, pages.get(current));
            child.setVisibility(isCurrent ? VISIBLE : GONE);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) return;
        current = item;
        adapter.setPrimaryItem(this, current, pages.get(current));
        showCurrent();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) listener.onPageSelected(item);
    }

    public void setOffscreenPageLimit(int limit) {
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        post(this::showCurrent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop * 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop * 3) setCurrentItem(current + (dx < 0 ? 1 : -1));
        }
        return true;
    }

    /** Stand-in for ViewPager.OnPageChangeListener. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
