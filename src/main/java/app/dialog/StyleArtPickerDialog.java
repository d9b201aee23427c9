/*
 * Builds a bottom sheet with a three-column grid of style entries and a preselected index. Tapping
 * an entry goes to StyleArtSelectedCallback, which reports the index to the caller and dismisses
 * this sheet through the public bottomSheet field.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.ImageAdapter;
import app.model2.IconEntry;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvalor.ai.chat.bot.aichatx.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class StyleArtPickerDialog {
    public BottomSheetDialog bottomSheet;

    public StyleArtPickerDialog(Context context, List<IconEntry> styleList, int i, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(styleList, "styleList");
        this.bottomSheet = new BottomSheetDialog(context);
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.dialog_style_art, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, R.id.reStyle);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) viewInflate;
            BottomSheetDialog sheetListener = this.bottomSheet;
            // bottomSheet was assigned just above, so this check always passes.
            if (sheetListener != null) {
                sheetListener.setContentView(linearLayout);
            }
            ImageAdapter imageAdapter = new ImageAdapter();
            imageAdapter.onItemClickListener = new StyleArtSelectedCallback(function1, this);
            // The list must actually be an ArrayList; any other List implementation fails this
            // cast.
            imageAdapter.setItems((ArrayList) styleList);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3, 1));
            recyclerView.setAdapter(imageAdapter);
            // This is called after the adapter is attached. i is not range-checked here; for
            // example, 0 selects the first style.
            imageAdapter.setSelectedPosition(i);
            return;
        }
        // Only R.id.reStyle is required, and its absence ends construction with this exception.
        String resourceName = viewInflate.getResources().getResourceName(R.id.reStyle);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
