/*
 * In mode 0 the click dismisses a Dialog target. In every other mode it selects the lifetime plan
 * on a PremiumActivity: it logs the tap, sets payType to "lifetime_pay" and restyles the three
 * price cards so that only the lifetime card uses the selected background.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.Objects;

import ads.MainConstants;
import analytics.Analytics;

public final class LifetimePriceClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;

    public LifetimePriceClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                android.app.Dialog this_apply$1 = (android.app.Dialog) this.target;
                MainConstants mainConstants = MainActivity.interstitialAd;
                this_apply$1.dismiss();
                return;
            }
            default: {
                PremiumActivity this_apply = (PremiumActivity) this.target;
                Objects.requireNonNull(this_apply);
                Analytics.logEvent("iap_lifetime_click");
                // payType and the three card backgrounds change together here, so the stored
                // choice and the highlighted card agree; monthly and weekly both get the
                // unselected drawable.
                this_apply.payType = "lifetime_pay";
                this_apply.binding.monthly.setBackgroundResource(R.drawable.bg_item_price_unselect);
                this_apply.binding.lifetime.setBackgroundResource(R.drawable.bg_item_price);
                this_apply.binding.weekly.setBackgroundResource(R.drawable.bg_item_price_unselect);
                return;
            }
        }
    }
}
