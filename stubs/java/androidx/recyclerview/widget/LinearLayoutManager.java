package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager: items one after another,
 * vertically or horizontally. The (int) constructor is R8's, with the context dropped.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    // the first child between fromIndex and toIndex shown (wholly, or partly if accepted) in the list
    public View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        RecyclerView list = recyclerView;
        if (list == null) return null;
        boolean vertical = orientation == VERTICAL;
        int start = (vertical ? list.getScrollY() + list.getPaddingTop() : list.getScrollX() + list.getPaddingLeft());
        int end = (vertical ? list.getScrollY() + list.getHeight() - list.getPaddingBottom()
                : list.getScrollX() + list.getWidth() - list.getPaddingRight());
        int step = toIndex > fromIndex ? 1 : -1;
        View partial = null;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = getChildAt(i);
            int childStart = vertical ? child.getTop() : child.getLeft();
            int childEnd = vertical ? child.getBottom() : child.getRight();
            boolean whole = childStart >= start && childEnd <= end;
            boolean some = childStart < end && childEnd > start;
            if (completelyVisible ? whole : some) return child;
            if (acceptPartiallyVisible && some && partial == null) partial = child;
        }
        return partial;
    }
}
