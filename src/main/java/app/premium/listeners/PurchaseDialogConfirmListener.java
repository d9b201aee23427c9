/*
 * Dialog button handler that starts a purchase again with the product id and product type the
 * activity holds.
 */
package app.premium.listeners;

import android.content.DialogInterface;

import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;

public final class PurchaseDialogConfirmListener implements DialogInterface.OnClickListener {
    public final PremiumActivity activity;

    public PurchaseDialogConfirmListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PremiumActivity premiumActivity = activity;
        // Both fields are read when the button is pressed, so changes made after the dialog opened
        // are the ones used.
        premiumActivity.startPurchase(premiumActivity.productId, premiumActivity.productType);
    }
}
