/*
 * Has two behaviours, chosen by kind. Kind 0 opens a history row's section through the adapter's
 * listener, if one is set. Any other kind logs gift_invite, dismisses an AlertDialog and then runs
 * an optional callback.
 */
package app.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import analytics.Analytics;
import app.chat.ui.ConversationAdapter;
import chat.ChatSection;
import kotlin.jvm.functions.Function0;

public final class GiftInviteClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public GiftInviteClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HistoryAdapter adapter = (HistoryAdapter) this.target;
                ChatSection section = (ChatSection) this.extra;
                ConversationAdapter.ConversationListener conversationListener = adapter.listener;
                // Because of this null check, a row click before the listener is assigned does
                // nothing.
                if (conversationListener != null) {
                    conversationListener.onOpen(section);
                    return;
                }
                return;
            default:
                Dialog truyen = (AlertDialog) this.target;
                Function0 callback = (Function0) this.extra;
                Analytics.logEvent("gift_invite");
                // The dialog is dismissed before the callback, so the callback runs with the
                // dialog already closing.
                truyen.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
