package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds fragment_home's views: the new-chat buttons, the premium banner, the sections and their
 * lists, the settings button and the sign-in and sync lines; getRoot() returns the root.
 */
public final class HomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout chat;
    public final TextView chatNow;
    public final LottieAnimationView goPremium;
    public final LinearLayout llFamous;
    public final LinearLayout llInfo;
    public final LinearLayout llSyning;
    public final LinearLayout llTopicArt;
    public final LinearLayout loginGoogle;
    public final RecyclerView reFamousArt;
    public final RecyclerView reHistoryHome;
    public final RecyclerView reSuggest;
    public final RecyclerView reTopicArt;
    public final RecyclerView reTopicSuggest;
    public final TextView seeAllHistory;
    public final ImageView setting;
    public final TextView tvLogout;
    public final TextView tvMessageHistory;
    public final TextView tvMessageSyn;
    public final TextView tvNameUser;

    public HomeBinding(LinearLayout rootView, RelativeLayout chat, TextView chatNow, LottieAnimationView goPremium,
                       LinearLayout llFamous, LinearLayout llInfo, LinearLayout llSyning, LinearLayout llTopicArt,
                       LinearLayout loginGoogle, RecyclerView reFamousArt, RecyclerView reHistoryHome, RecyclerView reSuggest,
                       RecyclerView reTopicArt, RecyclerView reTopicSuggest, TextView seeAllHistory, ImageView setting,
                       TextView tvLogout, TextView tvMessageHistory, TextView tvMessageSyn, TextView tvNameUser) {
        this.rootView = rootView;
        this.chat = chat;
        this.chatNow = chatNow;
        this.goPremium = goPremium;
        this.llFamous = llFamous;
        this.llInfo = llInfo;
        this.llSyning = llSyning;
        this.llTopicArt = llTopicArt;
        this.loginGoogle = loginGoogle;
        this.reFamousArt = reFamousArt;
        this.reHistoryHome = reHistoryHome;
        this.reSuggest = reSuggest;
        this.reTopicArt = reTopicArt;
        this.reTopicSuggest = reTopicSuggest;
        this.seeAllHistory = seeAllHistory;
        this.setting = setting;
        this.tvLogout = tvLogout;
        this.tvMessageHistory = tvMessageHistory;
        this.tvMessageSyn = tvMessageSyn;
        this.tvNameUser = tvNameUser;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
