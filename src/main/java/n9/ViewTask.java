package n9;

import android.view.View;

import app.binding.OnboardBinding1;

/**
 * First step of onboarding page 1's intro (kind 1): the picture fades in.
 */
public final class ViewTask implements Runnable {
    public final Object target;
    public final int kind;

    public ViewTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            fadeIn(((OnboardBinding1) target).view1);
        }
    }

    /** Shows the view from transparent to opaque over 300 ms. */
    public static void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(300L).start();
    }
}
