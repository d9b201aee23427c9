package clicks;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back button (kind 3, the invite tutorial): leaves the screen as Back does.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            activity.onBackPressed();
        }
    }
}
