/*
 * Highlights the Tools tab on the main screen. Unlike the Remix and Art handlers, it shows no
 * fragment and applies no tint; it only tells the remix fragment that it is deselected.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import analytics.Analytics;

public final class MainToolsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainToolsClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Analytics.logEvent("main_tools_click");
        activity.resetTabColors();
        activity.binding.tools.animate().alpha(1f).setDuration(200).start();
        // No colour filter is set here, so the icon is drawn as the drawable defines it.
        activity.binding.imvTools.setImageResource(R.drawable.ic_tools_selected);
        activity.remixFragment.onDeselected();
    }
}
