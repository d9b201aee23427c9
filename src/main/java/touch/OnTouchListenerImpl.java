package touch;

import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;

/**
 * Touch chosen by kind; kind 1 is the remix screen's "original" button: while it is held the
 * preview shows the source picture, on release the chosen result again.
 */
public final class OnTouchListenerImpl implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public OnTouchListenerImpl(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 1:
                RemixImageActivity activity = (RemixImageActivity) this.target;
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN && RemixImageActivity.sourceBitmap != null) {
                    activity.getViewBinding().imv.setImageBitmap(RemixImageActivity.sourceBitmap);
                } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && activity.selectedUrl != null) {
                    Glide.with(activity).load(activity.selectedUrl).into(activity.getViewBinding().imv);
                }
                return true;
            default:
                return false;
        }
    }
}
