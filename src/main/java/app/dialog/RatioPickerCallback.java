/*
 * Item-click handler for the ratio grid. It moves the adapter's selection to the tapped position;
 * the ratio itself is only null-checked, and the sheet is not dismissed here.
 */
package app.dialog;

import app.chat.ui.RatioAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ratio.AspectRatio;

public final class RatioPickerCallback extends Lambda implements Function2 {
    public final RatioAdapter adapter;

    public RatioPickerCallback(RatioAdapter ratioAdapter) {
        // Arity 2 matches the ratio and position arguments that invoke unpacks.
        super(2);
        this.adapter = ratioAdapter;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AspectRatio ratio = (AspectRatio) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        this.adapter.setSelectedPosition(intValue);
        return Unit.INSTANCE;
    }
}
