package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout: places each child by its
 * app:layout_constraint* attributes (sides tied to the parent, to other children or to
 * Guidelines, centred between two ties by the bias, 0dp filling between them), one axis at a
 * time.
 */
public class ConstraintLayout extends ViewGroup {
    static final int PARENT = 0;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int n = getChildCount();
        // a first pass with the children's own sizes gives the size when wrapping content
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthSpec, lp.leftMargin + lp.rightMargin, Math.max(lp.width, -2)),
                    getChildMeasureSpec(heightSpec, lp.topMargin + lp.bottomMargin, Math.max(lp.height, -2)));
        }
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY) {
            int max = 0;
            for (int i = 0; i < n; i++) {
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                if (c.getVisibility() != GONE) max = Math.max(max, c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
            width = resolveSize(max + getPaddingLeft() + getPaddingRight(), widthSpec);
        }
        solve(true, width);
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            int max = 0;
            for (int i = 0; i < n; i++) {
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                if (c.getVisibility() != GONE) max = Math.max(max, stackedHeight(c, lp));
            }
            height = resolveSize(max + getPaddingTop() + getPaddingBottom(), heightSpec);
        }
        solve(false, height);
        setMeasuredDimension(width, height);
    }

    // the height a child needs from the top when it hangs below the views it is tied under
    private int stackedHeight(View child, LayoutParams lp) {
        int above = 0;
        View target = lp.topToBottom != -1 ? findById(lp.topToBottom) : null;
        if (target != null && target != child) {
            above = stackedHeight(target, (LayoutParams) target.getLayoutParams());
        }
        return above + lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
    }

    private View findById(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) return getChildAt(i);
        }
        return null;
    }

    // places every child along one axis; positions go to the layout params
    private void solve(boolean horizontal, int size) {
        int n = getChildCount();
        boolean[] done = new boolean[n];
        int padStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int padEnd = horizontal ? getPaddingRight() : getPaddingBottom();
        for (int pass = 0; pass <= n; pass++) {
            boolean progress = false;
            for (int i = 0; i < n; i++) {
                if (done[i]) continue;
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (child instanceof Guideline) {
                    Guideline g = (Guideline) child;
                    if (g.vertical == horizontal) {
                        int at = g.percent >= 0 ? Math.round(size * g.percent) : g.begin >= 0 ? g.begin : size - Math.max(0, g.end);
                        lp.start = lp.end = at;
                    }
                    done[i] = true;
                    progress = true;
                    continue;
                }
                int startTie = horizontal ? (lp.leftToLeft != -1 ? lp.leftToLeft : lp.leftToRight) : (lp.topToTop != -1 ? lp.topToTop : lp.topToBottom);
                boolean startToStart = horizontal ? lp.leftToLeft != -1 : lp.topToTop != -1;
                int endTie = horizontal ? (lp.rightToRight != -1 ? lp.rightToRight : lp.rightToLeft) : (lp.bottomToBottom != -1 ? lp.bottomToBottom : lp.bottomToTop);
                boolean endToEnd = horizontal ? lp.rightToRight != -1 : lp.bottomToBottom != -1;
                Integer a = anchor(startTie, startToStart, horizontal, size, padStart, padEnd, done);
                Integer b = anchor(endTie, !endToEnd, horizontal, size, padStart, padEnd, done);
                if ((startTie != -1 && a == null) || (endTie != -1 && b == null)) continue;
                int marginStart = horizontal ? lp.leftMargin : lp.topMargin;
                int marginEnd = horizontal ? lp.rightMargin : lp.bottomMargin;
                int lpSize = horizontal ? lp.width : lp.height;
                int extent = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
                if (a != null && b != null && lpSize == 0) {
                    extent = Math.max(0, b - marginEnd - a - marginStart);
                } else if (lpSize == LayoutParams.MATCH_PARENT || (lpSize == 0 && a == null && b == null)) {
                    extent = size - padStart - padEnd - marginStart - marginEnd;
                }
                int start;
                float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
                if (a != null && b != null) {
                    start = a + marginStart + Math.round((b - marginEnd - a - marginStart - extent) * bias);
                } else if (b != null) {
                    start = b - marginEnd - extent;
                } else {
                    start = (a != null ? a : padStart) + marginStart;
                }
                if (child.getVisibility() == GONE) extent = 0;
                lp.start = start;
                lp.end = start + extent;
                if (horizontal) {
                    child.measure(MeasureSpec.makeMeasureSpec(extent, MeasureSpec.EXACTLY),
                            lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    lp.x = start;
                } else {
                    child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(extent, MeasureSpec.EXACTLY));
                    lp.y = start;
                }
                done[i] = true;
                progress = true;
            }
            if (!progress) break;
        }
    }

    // where a tie points: a side of the parent or of an already placed child (null if not yet)
    private Integer anchor(int id, boolean toStartSide, boolean horizontal, int size, int padStart, int padEnd, boolean[] done) {
        if (id == -1) return null;
        if (id == PARENT) return toStartSide ? padStart : size - padEnd;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getId() == id) {
                if (!done[i]) return null;
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                return toStartSide ? lp.start : lp.end;
            }
        }
        return toStartSide ? padStart : size - padEnd;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.x, lp.y, lp.x + child.getMeasuredWidth(), lp.y + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) lp) : new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Stand-in for ConstraintLayout.LayoutParams: the ties read from app:layout_constraint*. */
    public static class LayoutParams extends MarginLayoutParams {
        public int leftToLeft = -1, leftToRight = -1, rightToRight = -1, rightToLeft = -1;
        public int topToTop = -1, topToBottom = -1, bottomToBottom = -1, bottomToTop = -1;
        public float horizontalBias = 0.5f, verticalBias = 0.5f;
        int start, end, x, y;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (!name.startsWith("layout_constraint")) continue;
                String key = name.substring("layout_constraint".length());
                if (key.endsWith("_bias")) {
                    float bias = attrs.getAttributeFloatValue(i, 0.5f);
                    if (key.startsWith("Horizontal")) horizontalBias = bias; else verticalBias = bias;
                    continue;
                }
                int id = attrs.getAttributeResourceValue(i, -1);
                if (id == -1) id = "parent".equals(attrs.getAttributeValue(i)) || "0".equals(attrs.getAttributeValue(i)) ? PARENT : -1;
                switch (key.replace("Start", "Left").replace("End", "Right")) {
                    case "Left_toLeftOf": leftToLeft = id; break;
                    case "Left_toRightOf": leftToRight = id; break;
                    case "Right_toRightOf": rightToRight = id; break;
                    case "Right_toLeftOf": rightToLeft = id; break;
                    case "Top_toTopOf": topToTop = id; break;
                    case "Top_toBottomOf": topToBottom = id; break;
                    case "Bottom_toBottomOf": bottomToBottom = id; break;
                    case "Bottom_toTopOf": bottomToTop = id; break;
                    default: break;
                }
            }
        }
    }
}
