package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds activity_setting's rows, switches and texts; getRoot() returns the root.
 */
public final class SettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final TextView countInvite;
    public final RelativeLayout dailyMessage;
    public final TextView donate;
    public final TextView earnPremium;
    public final EditText edInviteCode;
    public final RelativeLayout language;
    public final LinearLayout llInvite;
    public final LinearLayout llInviteCode;
    public final LinearLayout llPremiumFeature;
    public final RelativeLayout policy;
    public final RelativeLayout rate;
    public final RelativeLayout report;
    public final RelativeLayout scanScreen;
    public final RelativeLayout share;
    public final RelativeLayout sub;
    public final Switch swDailyMessage;
    public final Switch swScanScreen;
    public final Switch swTranScreen;
    public final RelativeLayout translationScreen;
    public final TextView tvSendInviteCode;
    public final TextView tvTypeUser;
    public final TextView tvUserID;
    public final TextView tvVersion;
    public final RelativeLayout voice;

    public SettingBinding(LinearLayout rootView, ImageView back, TextView countInvite, RelativeLayout dailyMessage,
                          TextView donate, TextView earnPremium, EditText edInviteCode, RelativeLayout language,
                          LinearLayout llInvite, LinearLayout llInviteCode, LinearLayout llPremiumFeature,
                          RelativeLayout policy, RelativeLayout rate, RelativeLayout report, RelativeLayout scanScreen,
                          RelativeLayout share, RelativeLayout sub, Switch swDailyMessage, Switch swScanScreen, Switch
                          swTranScreen, RelativeLayout translationScreen, TextView tvSendInviteCode, TextView
                          tvTypeUser, TextView tvUserID, TextView tvVersion, RelativeLayout voice) {
        this.rootView = rootView;
        this.back = back;
        this.countInvite = countInvite;
        this.dailyMessage = dailyMessage;
        this.donate = donate;
        this.earnPremium = earnPremium;
        this.edInviteCode = edInviteCode;
        this.language = language;
        this.llInvite = llInvite;
        this.llInviteCode = llInviteCode;
        this.llPremiumFeature = llPremiumFeature;
        this.policy = policy;
        this.rate = rate;
        this.report = report;
        this.scanScreen = scanScreen;
        this.share = share;
        this.sub = sub;
        this.swDailyMessage = swDailyMessage;
        this.swScanScreen = swScanScreen;
        this.swTranScreen = swTranScreen;
        this.translationScreen = translationScreen;
        this.tvSendInviteCode = tvSendInviteCode;
        this.tvTypeUser = tvTypeUser;
        this.tvUserID = tvUserID;
        this.tvVersion = tvVersion;
        this.voice = voice;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
