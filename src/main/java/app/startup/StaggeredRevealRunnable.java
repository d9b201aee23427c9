/*
 * Starts a 500 ms animation of an integer from 1 to 5 with ease-in-out timing.
 * VisibilityStepListener turns each value into a count of visible views. RevealAnimatorListener
 * then hides all five views 500 ms after the animation ends, so one run reveals the views one by
 * one and then clears them.
 */
package app.startup;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class StaggeredRevealRunnable implements Runnable {

    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;

    public StaggeredRevealRunnable(View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive) {
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
    }

    @Override
    public void run() {
        final View viewOne = this.viewOne,
                viewTwo = this.viewTwo,
                viewThree = this.viewThree,
                viewFour = this.viewFour,
                viewFive = this.viewFive;
        // ofInt produces only whole values from 1 to 5. Each update therefore lands on a case in
        // VisibilityStepListener, and a skipped value does no harm because every case sets all
        // five views.
        ValueAnimator animator = ValueAnimator.ofInt(1, 5);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new VisibilityStepListener(viewOne, viewTwo, viewThree, viewFour, viewFive));
        animator.addListener(new RevealAnimatorListener(viewOne, viewTwo, viewThree, viewFour, viewFive));
        animator.start();
    }
}
