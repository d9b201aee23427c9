package app.ui.actions;

import com.android.billingclient.api.SkuDetails;
import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;

import binding.InvitationBinding;

/**
 * Action 0 hides the overlay and closes the invitation screen. Any other value writes the SKU
 * price into the premium screen.
 */
public final class UiUpdateRunnable implements Runnable {

    public final int    action;
    public final Object first;    // the invitation binding or the price callback
    public final Object second;   // the invitation activity or the SKU details

    /** Generic constructor: {@code action} selects how {@code first} and
     *  {@code second} are used. */
    public UiUpdateRunnable(Object first, Object second, int action) {
        this.action = action;
        this.first  = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                InvitationBinding binding = (InvitationBinding) first;
                NewInvitationActivity activity = (NewInvitationActivity) second;
                // 4 is View.INVISIBLE, so the overlay keeps its layout space.
                binding.congrat.setVisibility(4);
                activity.finish();
                return;
            }
            default: {
                PremiumActivity.PriceListener listener = (PremiumActivity.PriceListener) first;
                SkuDetails details = (SkuDetails) second;
                // The price text always ends with " / ".
                listener.activity.binding.tvPriceMonthly.setText(details.a() + " / ");
                return;
            }
        }
    }
}
