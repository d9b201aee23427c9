package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of activity_generate_art: its root and the views the code uses, named by their ids. */
public final class GenerateArtBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView back;
    public final ImageView imvPhotoCrop;
    public final ProgressBar loading;
    public final View maskBg;
    public final ViewPager2 pagerPreview;
    public final RecyclerView reArt;
    public final TextView seeMore;
    public final LottieAnimationView swipeTutorial;
    public final TextView tvAd;
    public final TextView tvPrompt;

    public GenerateArtBinding(RelativeLayout rootView, ImageView back, ImageView imvPhotoCrop, ProgressBar loading, View maskBg, ViewPager2 pagerPreview, RecyclerView reArt, TextView seeMore, LottieAnimationView swipeTutorial, TextView tvAd, TextView tvPrompt) {
        this.rootView = rootView;
        this.back = back;
        this.imvPhotoCrop = imvPhotoCrop;
        this.loading = loading;
        this.maskBg = maskBg;
        this.pagerPreview = pagerPreview;
        this.reArt = reArt;
        this.seeMore = seeMore;
        this.swipeTutorial = swipeTutorial;
        this.tvAd = tvAd;
        this.tvPrompt = tvPrompt;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
