/*
 * Dialog button handler that copies diagnostic text to the clipboard. The text is the user JSON
 * from AppGlobals followed by the session id, and the iap_try_again string is passed along with
 * it.
 */
package app.premium.listeners;

import android.content.DialogInterface;

import app.startup.AppGlobals;
import utils.ClipboardHelper;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

public final class RetryPurchaseClickListener implements DialogInterface.OnClickListener {
    public final PremiumActivity activity;

    public RetryPurchaseClickListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PremiumActivity premiumActivity = activity;
        // The JSON and the session id are joined with no separator.
        ClipboardHelper.copy(premiumActivity, premiumActivity.getString(R.string.iap_try_again), AppGlobals.buildUserJson() + AppGlobals.sessionId);
    }
}
