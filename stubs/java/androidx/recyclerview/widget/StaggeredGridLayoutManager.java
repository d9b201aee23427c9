package androidx.recyclerview.widget;

/**
 * Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: each item goes to the
 * shortest of spanCount lanes. The compiled code calls only R8's no-argument constructor, whose
 * constant arguments R8 folded in and are not known here: it makes two vertical lanes.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public StaggeredGridLayoutManager() {
        this(2, VERTICAL);
    }

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
        this.staggered = true;
    }
}
