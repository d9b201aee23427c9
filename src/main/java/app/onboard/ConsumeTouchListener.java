/*
 * Claims every touch event as handled, so the view's own onTouchEvent handling is skipped.
 */
package app.onboard;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
