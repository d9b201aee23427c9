package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling list that asks its adapter
 * for a view holder for each item, binds it, and lays the items out as its LayoutManager says
 * (a list, a grid or a staggered grid, vertical or horizontal). It redraws when the adapter
 * notifies a change. Holders are kept for every item (no recycling). Dragging scrolls it; scroll
 * listeners hear of each scroll. R8's short names are kept as aliases: G findViewHolderForAdapter
 * Position, e0 scrollToPosition, i0 smoothScrollToPosition, h0 smoothScrollBy, h addOnScroll
 * Listener; Adapter e_2 and ViewHolder b0 are the short-named subclasses.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private Adapter adapter;
    private LayoutManager layout;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (int i = Math.max(positionStart, 0); i < positionStart + itemCount && i < holders.size(); i++) {
                bind(holders.get(i), i);
            }
        }
    };
    private int[] offsets = new int[0];
    private int contentLength;
    private int pendingPosition = -1;
    private int scrollState;
    private float lastX, lastY;
    private final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) layout.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) return i;
        }
        return -1;
    }

    public void scrollToPosition(int position) {
        // items already laid out: scroll at once (a new layout pass would change nothing)
        if (!isLayoutRequested() && offsets.length / 2 == getChildCount()) {
            if (position >= 0 && position < getChildCount()) {
                int target = offsets[position * 2 + 1];
                scrollBy(vertical() ? 0 : target - getScrollX(), vertical() ? target - getScrollY() : 0);
            }
            return;
        }
        pendingPosition = position;
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    public final ViewHolder G(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public final void e0(int position) {
        scrollToPosition(position);
    }

    public final void i0(int position) {
        smoothScrollToPosition(position);
    }

    public final void h0(int dx, int dy) {
        smoothScrollBy(dx, dy);
    }

    public final void h0(int dx, int dy, boolean withInterpolator) {
        smoothScrollBy(dx, dy);
    }

    public final void h(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    // makes and binds a holder for each item again
    void rebuild() {
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.itemViewType = adapter.getItemViewType(i);
            holders.add(holder);
            bind(holder, i);
            addView(holder.itemView);
        }
        requestLayout();
        invalidate();
    }

    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        holder.owner = this;
        adapter.onBindViewHolder(holder, position);
    }

    private boolean vertical() {
        return layout == null || layout.orientation == VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int spans = layout == null ? 1 : Math.max(1, layout.spanCount);
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossTotal = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        int lane = crossTotal / spans;
        int n = getChildCount();
        offsets = new int[n * 2];
        int[] laneEnds = new int[spans];
        int maxCross = 0;
        int rowStart = 0, rowEnd = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int lpCross = vertical ? lp.width : lp.height;
            int lpMain = vertical ? lp.height : lp.width;
            int[] m = margins(child);
            int crossMargin = vertical ? m[0] + m[2] : m[1] + m[3];
            int mainMargin = vertical ? m[1] + m[3] : m[0] + m[2];
            int childCross = crossMode == MeasureSpec.UNSPECIFIED
                    ? (lpCross >= 0 ? MeasureSpec.makeMeasureSpec(lpCross, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(lane, crossMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST), crossMargin, lpCross);
            int childMain = lpMain >= 0 ? MeasureSpec.makeMeasureSpec(lpMain, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(vertical ? childCross : childMain, vertical ? childMain : childCross);
            int cross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargin;
            int main = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargin;
            maxCross = Math.max(maxCross, cross);
            int laneIndex;
            int start;
            if (layout != null && layout.staggered) {
                laneIndex = 0;
                for (int k = 1; k < spans; k++) if (laneEnds[k] < laneEnds[laneIndex]) laneIndex = k;
                start = laneEnds[laneIndex];
            } else {
                laneIndex = i % spans;
                if (laneIndex == 0) rowStart = rowEnd;
                start = rowStart;
            }
            laneEnds[laneIndex] = start + main;
            rowEnd = Math.max(rowEnd, start + main);
            offsets[i * 2] = laneIndex;
            offsets[i * 2 + 1] = start;
        }
        if (crossMode == MeasureSpec.UNSPECIFIED || lane == 0) lane = maxCross;
        for (int i = 0; i < n; i++) offsets[i * 2] *= lane;
        contentLength = rowEnd;
        for (int end : laneEnds) contentLength = Math.max(contentLength, end);
        int crossSize = crossMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(crossSpec)
                : crossMode == MeasureSpec.AT_MOST ? Math.min(MeasureSpec.getSize(crossSpec), spans * maxCross + crossPad)
                : spans * maxCross + crossPad;
        int mainSize = resolveSize(contentLength + mainPad, mainSpec);
        setMeasuredDimension(vertical ? crossSize : mainSize, vertical ? mainSize : crossSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int n = Math.min(getChildCount(), offsets.length / 2);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            int[] m = margins(child);
            int x = getPaddingLeft() + m[0] + (vertical ? offsets[i * 2] : offsets[i * 2 + 1]);
            int y = getPaddingTop() + m[1] + (vertical ? offsets[i * 2 + 1] : offsets[i * 2]);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        if (pendingPosition >= 0 && pendingPosition < n) {
            int target = offsets[pendingPosition * 2 + 1];
            scrollBy(vertical ? 0 : target - getScrollX(), vertical ? target - getScrollY() : 0);
        } else {
            scrollBy(0, 0);
        }
        pendingPosition = -1;
    }

    private static int[] margins(View child) {
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) child.getLayoutParams();
            return new int[] {m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin};
        }
        return new int[4];
    }

    private int maxScroll() {
        int viewport = vertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentLength - viewport);
    }

    @Override
    public void scrollBy(int dx, int dy) {
        boolean vertical = vertical();
        int old = vertical ? getScrollY() : getScrollX();
        int target = Math.max(0, Math.min(maxScroll(), old + (vertical ? dy : dx)));
        if (vertical) scrollTo(0, target); else scrollTo(target, 0);
        if (target != old) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, vertical ? 0 : target - old, vertical ? target - old : 0);
            }
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? contentLength : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? super.computeHorizontalScrollRange() : contentLength;
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float delta = vertical() ? event.getY() - lastY : event.getX() - lastX;
            if (Math.abs(delta) > touchSlop && maxScroll() > 0) {
                lastX = event.getX();
                lastY = event.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return vertical() ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp) : new MarginLayoutParams(lp);
    }

    /**
     * Stand-in for RecyclerView.LayoutManager: how the items are placed; it sees its list's item
     * views (R8's y = getChildCount, P = getPosition).
     */
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int spanCount = 1;
        boolean staggered;
        RecyclerView recyclerView;

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getPosition(View view) {
            return recyclerView == null ? -1 : recyclerView.getChildAdapterPosition(view);
        }

        public final int y() {
            return getChildCount();
        }

        public final int P(View view) {
            return getPosition(view);
        }
    }

    /** Stand-in for RecyclerView.OnScrollListener. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Stand-in for RecyclerView.AdapterDataObserver: hears of an adapter's changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    /**
     * Stand-in for RecyclerView.AdapterDataObservable: tells an adapter's observers of changes;
     * d is R8's name of notifyItemRangeInserted.
     */
    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(positionStart, itemCount);
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }

        public void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
        }

        public final void d(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    /**
     * Stand-in for RecyclerView.Adapter: makes, binds and counts the items of a list. The compiled
     * adapters override either the real names or R8's (i onCreateViewHolder, h onBindViewHolder,
     * c getItemCount, g onAttachedToRecyclerView), so each real one calls its short one unless it
     * is overridden; e and f are notifyDataSetChanged and notifyItemChanged, a_5 the observers.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        final AdapterDataObservable observable = new AdapterDataObservable();
        public final AdapterDataObservable a_5 = observable;

        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return i(parent);
        }

        public VH i(ViewGroup parent) {
            throw new IllegalStateException(getClass().getName() + " overrides no onCreateViewHolder");
        }

        public void onBindViewHolder(VH holder, int position) {
            h(holder, position);
        }

        public void h(VH holder, int position) {
        }

        public int getItemCount() {
            return c();
        }

        public int c() {
            throw new IllegalStateException(getClass().getName() + " overrides no getItemCount");
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            g(recyclerView);
        }

        public void g(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observable.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public final void e() {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            observable.notifyItemRangeChanged(position, 1);
        }

        public final void f(int position) {
            notifyItemChanged(position);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            observable.notifyItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemInserted(int position) {
            observable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            observable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            observable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            observable.notifyItemRangeRemoved(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            observable.notifyItemMoved(fromPosition, toPosition);
        }
    }

    /** Stand-in for RecyclerView.Adapter under its short name e_2; an alias of Adapter. */
    public abstract static class e_2 extends Adapter<b0> {
    }

    /**
     * Stand-in for RecyclerView.ViewHolder: one item's view (also under R8's name a_5) and its
     * position in the list.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        public final View a_5;
        int position = -1;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
            this.a_5 = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /** Stand-in for RecyclerView.ViewHolder under its short name b0; an alias of ViewHolder. */
    public abstract static class b0 extends ViewHolder {
        public b0(View itemView) {
            super(itemView);
        }
    }
}
