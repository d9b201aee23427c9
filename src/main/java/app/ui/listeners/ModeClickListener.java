/*
 * One click listener shared by two screens, chosen by mode. Mode 0 treats the target as the
 * MainActivity and selects the Art tab. Every other mode treats the target as a WidgetActivity and
 * opens its content behind an interstitial. The target must match the mode, or the cast throws
 * ClassCastException.
 */
package app.ui.listeners;

import android.graphics.PorterDuff;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import analytics.Analytics;
import f0.ColorsHolder;
import app.base.BaseActivity;

public final class ModeClickListener implements View.OnClickListener {

    public final int mode;
    public final BaseActivity target;

    public ModeClickListener(BaseActivity target, int mode){
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:
            {
                // Valid only when the listener was built with a MainActivity.
                MainActivity activity = (MainActivity) target;
                Analytics.logEvent("main_art_click");
                activity.resetTabColors();
                activity.binding.art.animate().alpha(1).setDuration(200).start();
                activity.binding.imvArt.setImageResource(R.drawable.ic_art_ai);
                activity.binding.imvArt.setColorFilter(ColorsHolder.ColorResolver.getColor(activity, R.color.pink), PorterDuff.Mode.SRC_IN);
                activity.binding.tvArt.setTextColor(ColorsHolder.ColorResolver.getColor(activity, R.color.pink));
                // The fragment is shown first, then the art fragment is told it is selected and
                // the remix fragment that it is deselected.
                activity.showFragment(activity.artFragment);
                activity.artFragment.onSelected();
                activity.remixFragment.onDeselected();
            }
            break;
            default:
            {
                WidgetActivity activity = (WidgetActivity) target;
                // Called with an empty string argument.
                activity.showInterstitialThenOpen("");
            }
            break;
        }
    }
}
