/*
 * Serves two uses, chosen by kind. For kind 0 it passes a history row's section to the adapter's
 * listener as an edit. For any other kind it dismisses a bottom sheet and then runs an optional
 * callback. Target and extra must have the types that the chosen kind casts them to.
 */
package app.home;

import android.view.View;

import chat.ChatSection;
import kotlin.jvm.functions.Function0;
import lang.ParameterChecks;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public BottomSheetClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The listener is not null-checked on this path, so it must be set before an edit
                // icon is clicked.
                HistoryAdapter adapter = (HistoryAdapter) this.target;
                ChatSection section = (ChatSection) this.extra;
                adapter.listener.onEdit(section);
                return;
            default:
                com.google.android.material.bottomsheet.a_2 bottomSheet =
                        (com.google.android.material.bottomsheet.a_2) this.target;
                Function0 callback = (Function0) this.extra;
                ParameterChecks.checkParameter(bottomSheet, "$bottomSheet");
                // The sheet is dismissed before the callback runs, so the callback sees it already
                // closing.
                bottomSheet.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
