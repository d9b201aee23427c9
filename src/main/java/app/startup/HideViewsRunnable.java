/*
 * Makes the five given views invisible when it runs. INVISIBLE is used rather than GONE, so the
 * views keep their layout space. RevealAnimatorListener posts this runnable half a second after
 * the reveal animation ends.
 */
package app.startup;

import android.view.View;

public final class HideViewsRunnable implements Runnable {

    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;

    public HideViewsRunnable(View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive) {
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
    }

    @Override
    public void run() {
        viewOne.setVisibility(View.INVISIBLE);
        viewTwo.setVisibility(View.INVISIBLE);
        viewThree.setVisibility(View.INVISIBLE);
        viewFour.setVisibility(View.INVISIBLE);
        viewFive.setVisibility(View.INVISIBLE);
    }
}
