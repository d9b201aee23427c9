/*
 * Maps the animated value to how many of the five views are visible: value n shows the first n
 * views and makes the rest invisible. Every case sets all five views, so the result depends only
 * on the current value and not on which earlier values appeared.
 */
package app.startup;

import android.animation.ValueAnimator;
import android.view.View;

public final class VisibilityStepListener implements ValueAnimator.AnimatorUpdateListener {

    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;

    public VisibilityStepListener(View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive) {
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an Integer animated value, as ofInt produces. A float-valued animator
        // would make this line throw ClassCastException.
        int step = (int) animation.getAnimatedValue();
        switch (step) {
            case 1:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.INVISIBLE);
                viewThree.setVisibility(View.INVISIBLE);
                viewFour.setVisibility(View.INVISIBLE);
                viewFive.setVisibility(View.INVISIBLE);
                break;

            // For example, value 2 leaves views one and two visible and views three to five
            // invisible, whatever state they were in before.
            case 2:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.INVISIBLE);
                viewFour.setVisibility(View.INVISIBLE);
                viewFive.setVisibility(View.INVISIBLE);
                break;

            case 3:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.VISIBLE);
                viewFour.setVisibility(View.INVISIBLE);
                viewFive.setVisibility(View.INVISIBLE);
                break;

            case 4:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.VISIBLE);
                viewFour.setVisibility(View.VISIBLE);
                viewFive.setVisibility(View.INVISIBLE);
                break;

            case 5:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.VISIBLE);
                viewFour.setVisibility(View.VISIBLE);
                viewFive.setVisibility(View.VISIBLE);
                break;

            // Values outside 1 to 5 leave every view as it was.
            default:
                break;
        }
    }
}
