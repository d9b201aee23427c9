/*
 * Wraps an Activity as a zero-argument dialog callback: invoke finishes that activity and returns
 * Unit, so a dialog action can close its screen.
 */
package app.dialog;

import android.app.Activity;

import kotlin.Unit;
import li.DialogCallback;
import kotlin.jvm.internal.Lambda;

public final class ActivityCloser extends Lambda implements DialogCallback {
    public final Activity activity;

    public ActivityCloser(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // functions.DialogCallback
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
