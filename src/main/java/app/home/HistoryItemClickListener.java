/*
 * Has two behaviours, chosen by kind. Kind 0 asks a history adapter's listener to delete a row's
 * section. Any other kind dismisses an AlertDialog and then runs an optional callback.
 */
package app.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import chat.ChatSection;
import kotlin.jvm.functions.Function0;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public HistoryItemClickListener(Object target, Object extra, int kind) {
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
                // The listener is not null-checked here, so it must be set before a delete icon is
                // clicked, or a NullPointerException is thrown.
                adapter.listener.onDelete(section);
                return;
            default:
                Dialog truyen = (AlertDialog) this.target;
                Function0 callback = (Function0) this.extra;
                truyen.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
