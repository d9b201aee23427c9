package widget;

import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tapped suggested question on the widget screen: opens the chat with it, after the
 * interstitial if one is shown.
 */
public final class SuggestClickListener implements Function2 {
    public final WidgetActivity activity;

    public SuggestClickListener(WidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object question, Object position) {
        activity.showInterstitialThenOpen((String) question);
        return Unit.INSTANCE;
    }
}
