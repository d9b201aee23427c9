/*
 * Mode 0 switches a MainActivity to its chat tab. It logs the tap, calls resetTabColors, fades the
 * chat tab in, tints its icon and label with green2, shows chatFragment and tells remixFragment it
 * is deselected. Any other mode logs a close event and closes a WidgetActivity through
 * finishWithInterstitial. The BaseActivity target must be the subclass the mode expects.
 */
package app.ui.listeners;

import android.graphics.PorterDuff;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.Objects;

import ads.MainConstants;
import analytics.Analytics;
import app.base.BaseActivity;

public final class MainNavClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final BaseActivity target;

    public MainNavClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                MainActivity this_apply = (MainActivity) this.target;
                MainConstants mainConstants = MainActivity.interstitialAd;
                Objects.requireNonNull(this_apply);
                Analytics.logEvent("main_chat_click");
                this_apply.resetTabColors();
                // Animates the chat tab's alpha up to fully opaque over 200 ms.
                this_apply.binding.chat.animate().alpha(1.0f).setDuration(200L).start();
                this_apply.binding.imvChat.setImageResource(R.drawable.ic_msc_chat_selected);
                Object lock = f0.a_2.a_5;
                // SRC_IN keeps the icon's shape but replaces its colour with green2, matching the
                // label set on the next line.
                this_apply.binding.imvChat.setColorFilter(f0.a_2.d_2.a(this_apply, R.color.green2), PorterDuff.Mode.SRC_IN);
                this_apply.binding.tvChat.setTextColor(f0.a_2.d_2.a(this_apply, R.color.green2));
                // The chat fragment is shown before the remix tab is deselected.
                this_apply.showFragment(this_apply.chatFragment);
                // Leaving the remix tab closes its photo picker, as the other tabs do.
                this_apply.remixFragment.onDeselected();
                return;
            }
            default: {
                WidgetActivity this$0 = (WidgetActivity) this.target;
                int i = WidgetActivity.NO_CODE;
                a.i_2.s(this$0, "this$0");
                Analytics.logEvent("widget_close");
                this$0.finishWithInterstitial();
                return;
            }
        }
    }
}
