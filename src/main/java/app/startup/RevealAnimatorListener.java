/*
 * When the reveal animation ends, this listener waits 500 ms on the main looper and then hides all
 * five views through HideViewsRunnable. The fully revealed state therefore stays on screen briefly
 * before it is cleared.
 */
package app.startup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;

    public RevealAnimatorListener(View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive) {
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        new Handler(Looper.getMainLooper()).postDelayed(
                new HideViewsRunnable(viewOne, viewTwo, viewThree, viewFour, viewFive),
                500
        );
    }
}
