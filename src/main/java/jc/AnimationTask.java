package jc;

import android.view.View;

import app.binding.OnboardBinding2;

/**
 * Second step of onboarding page 2 (kind 1): the second topic card slides in from the right, as
 * the first and third come in from the left.
 */
public final class AnimationTask implements Runnable {
    public final Object target;
    public final int kind;

    public AnimationTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            slideIn(((OnboardBinding2) target).topic2, 1);
        }
    }

    /**
     * Shows the view snapped one width off to the given side (-1 left, 1 right), then slides it
     * back over 200 ms. A view not laid out yet (width 0) appears without sliding.
     */
    public static void slideIn(View view, int side) {
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(side * view.getWidth()).setDuration(0L).start();
        view.animate().translationX(0.0f).setDuration(200L).start();
    }
}
