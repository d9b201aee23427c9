package app.premium.listeners;

import android.view.View;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

/**
 * Selects the monthly plan by setting payType. Only the monthly item gets the selected background;
 * weekly and lifetime revert to unselected.
 */
public final class MonthlyPlanClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public MonthlyPlanClickListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PremiumActivity premiumActivity = activity;
        Analytics.logEvent("iap_monthly_click");
        premiumActivity.payType = "monthly_pay";
        premiumActivity.binding.monthly.setBackgroundResource(R.drawable.bg_item_price);
        premiumActivity.binding.weekly.setBackgroundResource(R.drawable.bg_item_price_unselect);
        premiumActivity.binding.lifetime.setBackgroundResource(R.drawable.bg_item_price_unselect);
    }
}
