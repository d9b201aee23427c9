package widget;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.WidgetBinding;

import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;

/**
 * Follows RemoteConfigManager.showRobotBlock on the widget screen: when it turns false (a robot
 * device, ads disabled), the banner is hidden.
 */
public final class RobotBlockObserver implements Observer<Boolean> {
    public final WidgetActivity activity;

    public RobotBlockObserver(WidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean show) {
        if (!Boolean.TRUE.equals(show)) {
            ((WidgetBinding) activity.getViewBinding()).banner.setVisibility(View.GONE);
        }
    }
}
