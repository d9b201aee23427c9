package it.xabaras.android.viewpagerindicator.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for it.xabaras.android.viewpagerindicator.widget.ViewPagerIndicator2: a row (or
 * column) of dots, one for each page of its ViewPager2, the current one filled. The compiled code
 * sets and reads R8's member names: w the pager, C the page callback that redraws the dots,
 * a() redraw, b(e) the text logged for a failure, D a constant it reads.
 */
public class ViewPagerIndicator2 extends LinearLayout {
    public static int D = 0;
    public ViewPager2 w;
    public final ViewPager2.OnPageChangeCallback C = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            a();
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPagerIndicator2(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public final void a() {
        requestLayout();
        invalidate();
    }

    public final String b(Throwable e) {
        return Log.getStackTraceString(e);
    }

    private int count() {
        return w == null || w.getAdapter() == null ? 0 : w.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float dot = 8 * getResources().getDisplayMetrics().density;
        int along = (int) (Math.max(1, count()) * dot * 2);
        int across = (int) (dot * 1.5f);
        boolean vertical = getOrientation() == VERTICAL;
        setMeasuredDimension(resolveSize((vertical ? across : along) + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize((vertical ? along : across) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        boolean vertical = getOrientation() == VERTICAL;
        float length = vertical ? getHeight() : getWidth();
        float step = length / n;
        float radius = Math.min(step, vertical ? getWidth() : getHeight()) / 4f;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == w.getCurrentItem() ? Color.WHITE : Color.GRAY);
            float along = step * i + step / 2;
            float across = (vertical ? getWidth() : getHeight()) / 2f;
            canvas.drawCircle(vertical ? across : along, vertical ? along : across, radius, paint);
        }
    }
}
