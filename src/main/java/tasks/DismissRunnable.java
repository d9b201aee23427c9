package tasks;

import android.app.Dialog;

/** Delayed dialog step, chosen by kind; kind 1 closes the dialog if it still shows. */
public final class DismissRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DismissRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                Dialog dialog = (Dialog) this.target;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            default:
                return;
        }
    }
}
