/*
 * Clicking flips AppGlobals.logScrollView between visible and invisible. The static instance lets
 * callers share a single listener.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

import ads.MainConstants;
import app.startup.AppGlobals;

public final class ToggleVisibilityClickListener implements android.view.View.OnClickListener {
    public static final ToggleVisibilityClickListener instance = new ToggleVisibilityClickListener();

    @Override
    public final void onClick(View it) {
        MainConstants mainConstants = MainActivity.interstitialAd;
        View view = AppGlobals.logScrollView;
        // 0 is View.VISIBLE and 4 is INVISIBLE, so a visible view hides, and any other state, GONE
        // included, becomes visible.
        view.setVisibility(view.getVisibility() == 0 ? 4 : 0);
    }
}
