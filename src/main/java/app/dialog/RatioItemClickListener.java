/*
 * Click handler for the ratio picker's done button. It closes the bottom sheet first. Then, if a
 * selection callback was given, it passes that callback the adapter item at the adapter's selected
 * position.
 */
package app.dialog;

import android.view.View;

import app.chat.ui.RatioAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RatioItemClickListener implements View.OnClickListener {
    public final RatioPickerDialog ratioPicker;
    public final Function1 onSelected;
    public final RatioAdapter adapter;

    public RatioItemClickListener(RatioPickerDialog ratioPickerDialog, Function1 function1, RatioAdapter ratioAdapter) {
        this.ratioPicker = ratioPickerDialog;
        this.onSelected = function1;
        this.adapter = ratioAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RatioPickerDialog ratioPickerDialog = this.ratioPicker;
        Function1 function1 = this.onSelected;
        RatioAdapter ratioAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(ratioPickerDialog, "this$0");
        Intrinsics.checkNotNullParameter(ratioAdapter, "$ratioAdapter");
        // The sheet is dismissed even when there is no callback, so done always closes the picker.
        ratioPickerDialog.bottomSheet.dismiss();
        if (function1 != null) {
            // selectedPosition is read at click time, so it reflects the last cell tapped through
            // RatioPickerCallback, or the preselection made when the dialog was built.
            Object obj = ratioAdapter.getItems().get(ratioAdapter.selectedPosition);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            function1.invoke(obj);
        }
    }
}
