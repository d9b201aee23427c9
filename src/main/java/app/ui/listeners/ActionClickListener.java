/*
 * Dispatches a click by actionId and casts host to the type that id expects. Id 0 opens the
 * ChatActivity gallery after an overlay permission check, 1 moves OnboardActivity to its next page
 * or on to the main screen, and 2 shares the store link from SettingActivity. Any other id removes
 * CaptureService's overlay view.
 */
package app.ui.listeners;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import permissions.OverlayPermissionChecker;

/**
 * Click handler shared by several screens; the action id selects the behaviour.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Must match the type actionId expects; a mismatch throws ClassCastException only when a click
     * happens, not at construction.
     */
    public final ContextWrapper host;

    public ActionClickListener(ContextWrapper host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                ChatActivity chatActivity = (ChatActivity) host;
                // galleryMode 7 is stored before the permission check, so it is already set
                // whether the gallery opens now or after the request with code 432.
                chatActivity.galleryMode = 7;
                Analytics.logEvent("c_gallery");
                if (OverlayPermissionChecker.hasPermission(chatActivity)) {
                    chatActivity.openGallery();
                } else {
                    OverlayPermissionChecker.requestPermission(chatActivity, 432);
                }
                break;
            case 1:
                OnboardActivity onboardActivity = (OnboardActivity) host;
                int i = onboardActivity.currentPage;
                // Pages 0 to 2 advance by one, and from page 3 the click leaves onboarding. For
                // example, currentPage 2 moves to page 3, and the next click calls openMain.
                if (i >= 3) {
                    onboardActivity.openMain();
                } else {
                    onboardActivity.pager.setCurrentItem(i + 1);
                }
                break;
            case 2:
                SettingActivity settingActivity = (SettingActivity) host;
                Analytics.logEvent("setting_click_share");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The link uses the running package name, so it always points at the installed app
                // id.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName());
                settingActivity.startActivity(intent);
                break;
            default:
                // Every id other than 0, 1 and 2 lands here, negative ones included.
                CaptureService captureService = (CaptureService) host;
                captureService.windowManager.removeView(captureService.rootView);
                return;
        }
    }
}
