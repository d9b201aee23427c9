/*
 * Switches the main screen to the Remix tab. It logs the click, clears every tab's highlight,
 * fades this tab to full opacity over 200 ms, sets the selected icon, tints the icon and label
 * green and shows the remix fragment.
 */
package app.ui.listeners;

import android.graphics.PorterDuff;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import analytics.Analytics;
import f0.ColorsHolder;

public final class MainRemixClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainRemixClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Analytics.logEvent("main_remix_click");
        // Resetting first clears the previous tab's highlight before this tab's highlight is
        // applied.
        activity.resetTabColors();
        activity.binding.remix.animate().alpha(1f).setDuration(200).start();
        activity.binding.imvRemix.setImageResource(R.drawable.ic_remix_select);
        // SRC_IN keeps the icon's shape but replaces its colour with the tint.
        activity.binding.imvRemix.setColorFilter(ColorsHolder.ColorResolver.getColor(activity, R.color.green_remix), PorterDuff.Mode.SRC_IN);
        activity.binding.tvRemix.setTextColor(ColorsHolder.ColorResolver.getColor(activity, R.color.green_remix));
        activity.showFragment(activity.remixFragment);
    }
}
