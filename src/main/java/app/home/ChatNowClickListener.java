/*
 * Has two behaviours, chosen by kind. Kind 0 treats target as the home fragment, logs
 * home_c_chatnow and passes a suggestion to its navigator. Any other kind treats target as an
 * AlertDialog and dismisses it.
 */
package app.home;

import android.app.AlertDialog;
import android.view.View;

import analytics.Analytics;
import app.ui.listeners.TopicSelectListener;
import lang.ParameterChecks;

public final class ChatNowClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ChatNowClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                ParameterChecks.checkParameter(fragment, "this$0");
                Analytics.logEvent("home_c_chatnow");
                HomeFragment.HomeNavigator listener = fragment.navigator;
                // The empty string is passed as the suggestion. With no navigator, the click is
                // only logged.
                if (listener != null) {
                    ((TopicSelectListener) listener).onSuggestionSelected("");
                    return;
                }
                return;
            default:
                ((AlertDialog) this.target).dismiss();
                return;
        }
    }
}
