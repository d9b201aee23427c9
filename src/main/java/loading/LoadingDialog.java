package loading;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A spinner dialog over the activity; callers show and dismiss dialog themselves. Not cancelable
 * unless a caller makes it so.
 */
public final class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(new ProgressBar(activity));
        this.dialog.setCancelable(false);
    }
}
