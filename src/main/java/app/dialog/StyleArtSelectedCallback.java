/*
 * Handles a tap in the style grid. It logs an event named after the entry's title, passes the
 * tapped position to the optional callback and then dismisses the picker's sheet. The caller
 * receives the position, not the entry.
 */
package app.dialog;

import analytics.Analytics;
import app.model2.IconEntry;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StyleArtSelectedCallback extends Lambda implements Function2 {
    public final Function1<Integer, Unit> onSelected;
    public final StyleArtPickerDialog picker;

    public StyleArtSelectedCallback(Function1<? super Integer, Unit> function1, StyleArtPickerDialog styleArtPickerDialog) {
        super(2);
        this.onSelected = (Function1<Integer, Unit>) function1;
        this.picker = styleArtPickerDialog;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        IconEntry styleArt = (IconEntry) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(styleArt, "styleArt");
        // The title is appended as is, so a null title produces the event name
        // art_style_click_null.
        Analytics.logEvent("art_style_click_" + styleArt.title);
        Function1<Integer, Unit> function1 = this.onSelected;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(intValue));
        }
        // Dismissal comes after the callback, so the callback runs while the sheet is still
        // showing.
        BottomSheetDialog dismissibleDialog = this.picker.bottomSheet;
        if (dismissibleDialog != null) {
            dismissibleDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
