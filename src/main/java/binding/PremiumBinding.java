package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds activity_premium's three plans (monthly, lifetime, weekly) with their price texts, and
 * the earn-premium and privacy links; getRoot() returns the root.
 */
public final class PremiumBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView earnPremium;
    public final LinearLayout lifetime;
    public final LinearLayout monthly;
    public final TextView tvPriceLifeTime;
    public final TextView tvPriceMonthly;
    public final TextView tvPriceWeekly;
    public final TextView tvPrivacy;
    public final LinearLayout weekly;

    public PremiumBinding(RelativeLayout rootView, TextView earnPremium, LinearLayout lifetime, LinearLayout monthly,
                          TextView tvPriceLifeTime, TextView tvPriceMonthly, TextView tvPriceWeekly, TextView tvPrivacy,
                          LinearLayout weekly) {
        this.rootView = rootView;
        this.earnPremium = earnPremium;
        this.lifetime = lifetime;
        this.monthly = monthly;
        this.tvPriceLifeTime = tvPriceLifeTime;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvPriceWeekly = tvPriceWeekly;
        this.tvPrivacy = tvPrivacy;
        this.weekly = weekly;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
