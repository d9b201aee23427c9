package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.art.GeneratePromptArtActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;

import analytics.Analytics;
import permissions.OverlayPermissionChecker;
import tasks.ScrollResetRunnable;

/**
 * Click handler shared by several screens; the kind selects the behaviour. Kind 0: the chat
 * screen's scroll-to-bottom arrow; the list follows new messages again and scrolls to its end.
 * Kind 1: the prompt-from-photo screen's "pick image": with the photos permission the picker
 * opens, without it the permission is asked for (code 532, whose grant opens the picker).
 * Kind 4: the capture overlay's Korean chip selects the fifth script.
 * Kind 5: the paywall's privacy link opens the app's policy page, the one Settings' policy row
 * opens.
 */
public final class ClickListenerRB implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerRB(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                new ScrollResetRunnable((ChatActivity) this.target, 1).run();
                return;
            case 1: {
                GeneratePromptArtActivity activity = (GeneratePromptArtActivity) this.target;
                if (OverlayPermissionChecker.hasPermission(activity)) {
                    activity.showGeneratorFragment();
                } else {
                    OverlayPermissionChecker.requestPermission(activity, 532);
                }
                return;
            }
            case 4:
                Analytics.logEvent("cap_korean");
                ((CaptureService) this.target).selectScriptOption5();
                return;
            case 5:
                PremiumActivity activity = (PremiumActivity) this.target;
                Analytics.logEvent("iap_click_privacy");
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplechannel")));
                return;
        }
    }
}
