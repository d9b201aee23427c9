package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds activity_invitation's views: the invite code and its count toward the gift, the progress
 * circle, the congratulation animation and the buttons; getRoot() returns the root.
 */
public final class InvitationBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView back;
    public final CircularProgressIndicator circleProcess;
    public final LottieAnimationView congrat;
    public final TextView earnPremium;
    public final LinearLayout llToken;
    public final TextView tvCount;
    public final TextView tvMess;
    public final TextView tvToken;

    public InvitationBinding(RelativeLayout rootView, ImageView back, CircularProgressIndicator circleProcess,
                             LottieAnimationView congrat, TextView earnPremium, LinearLayout llToken, TextView tvCount,
                             TextView tvMess, TextView tvToken) {
        this.rootView = rootView;
        this.back = back;
        this.circleProcess = circleProcess;
        this.congrat = congrat;
        this.earnPremium = earnPremium;
        this.llToken = llToken;
        this.tvCount = tvCount;
        this.tvMess = tvMess;
        this.tvToken = tvToken;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
