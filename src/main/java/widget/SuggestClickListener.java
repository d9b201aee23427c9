package widget;

import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tapped suggested question on the widget screen: opens the chat with it, after the
 * interstitial if one is shown.
 */
public final class SuggestClickListener implements Function2<String, Integer, Unit> {
    public final WidgetActivity activity;

    public SuggestClickListener(WidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String question, Integer position) {
        activity.showInterstitialThenOpen(question);
        return Unit.INSTANCE;
    }
}
