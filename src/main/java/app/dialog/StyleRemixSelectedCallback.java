/*
 * Item-tap handler for a remix style sheet. It forwards the tapped item, not its position, to the
 * optional callback and then dismisses the given dialog.
 */
package app.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.RemixStyleItem;

public final class StyleRemixSelectedCallback extends Lambda implements Function2 {
    public final Function1<RemixStyleItem, Unit> onSelected;
    public final BottomSheetDialog dialog;

    public StyleRemixSelectedCallback(Function1<? super RemixStyleItem, Unit> function1, BottomSheetDialog bottomSheetDialog) {
        super(2);
        this.onSelected = (Function1<RemixStyleItem, Unit>) function1;
        this.dialog = bottomSheetDialog;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RemixStyleItem styleRemixItem = (RemixStyleItem) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(styleRemixItem, "styleRemixItem");
        Function1<RemixStyleItem, Unit> function1 = this.onSelected;
        if (function1 != null) {
            function1.invoke(styleRemixItem);
        }
        // Unlike the callback, the dialog is not null-checked, so it must be supplied at
        // construction.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
