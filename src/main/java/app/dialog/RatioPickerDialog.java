/*
 * Builds a bottom sheet holding a three-column grid of nine preset aspect ratios and preselects
 * the one matching a given ratio. The constructor inflates the layout, binds its close button,
 * done button and recycler, and fills a RatioAdapter with the presets. A cell tap moves the
 * selection through RatioPickerCallback. Done hands the selected preset to the caller through
 * RatioItemClickListener. Showing the sheet is left to callers through the public bottomSheet
 * field.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RatioDialogBinding;
import app.chat.ui.RatioAdapter;
import app.ui.listeners.IndexedClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvalor.ai.chat.bot.aichatx.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ratio.AspectRatio;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.Iterator;

public final class RatioPickerDialog {
    public BottomSheetDialog bottomSheet;
    public RatioDialogBinding binding;

    public RatioPickerDialog(Context context, AspectRatio aspectRatio, Function1<? super AspectRatio, Unit> function1) {
        this.bottomSheet = new BottomSheetDialog(context);
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.dialog_ratio_art, null, false);
        // i tracks the ID currently being looked up, so the exception below names the first view
        // not found. For example, if the done button is missing, i is left at R.id.done.
        int i = R.id.close;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.close);
        if (imageView != null) {
            i = R.id.done;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.done);
            if (imageView2 != null) {
                i = R.id.reRatio;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, R.id.reRatio);
                if (recyclerView != null) {
                    LinearLayout linearLayout;
                    // The inflated root must be a LinearLayout; it becomes both the binding's root
                    // and the sheet's content.
                    this.binding = new RatioDialogBinding(linearLayout = (LinearLayout) viewInflate, imageView, imageView2, recyclerView);
                    this.bottomSheet.setContentView(linearLayout);
                    RatioAdapter ratioAdapter = new RatioAdapter();
                    // List order is display order: in the three-column grid, the first three
                    // entries form the top row.
                    ArrayList<AspectRatio> itemList = new ArrayList<>();
                    itemList.add(new AspectRatio(1, 1, 1));
                    itemList.add(new AspectRatio(9, 16, 4));
                    itemList.add(new AspectRatio(4, 5, 2));
                    itemList.add(new AspectRatio(16, 9, 5));
                    itemList.add(new AspectRatio(3, 4, 6));
                    itemList.add(new AspectRatio(5, 4, 9));
                    itemList.add(new AspectRatio(4, 3, 3));
                    itemList.add(new AspectRatio(2, 3, 8));
                    itemList.add(new AspectRatio(3, 2, 7));
                    ratioAdapter.setItems(itemList);
                    ratioAdapter.onItemClickListener = new RatioPickerCallback(ratioAdapter);
                    // Three columns with orientation 1, which is RecyclerView.VERTICAL, so rows
                    // are added downward.
                    this.binding.reRatio.setLayoutManager(new GridLayoutManager(context, 3, 1));
                    this.binding.reRatio.setAdapter(ratioAdapter);
                    // With a null starting ratio, setSelectedPosition is never called here.
                    if (aspectRatio != null) {
                        // Select the entry matching the current ratio, or -1 if none matches
                        Iterator<AspectRatio> it = itemList.iterator();
                        // i5 counts the entries passed over, and matching compares only width and
                        // height. Example: if the starting ratio equals the fourth entry's width
                        // and height, i5 stops at 3. If nothing matches, the loop runs out and i5
                        // becomes -1.
                        int i5 = 0;
                        while (true) {
                            if (it.hasNext()) {
                                AspectRatio aspectRatio2 = it.next();
                                if (!(aspectRatio2.getWidth() == aspectRatio.getWidth() && aspectRatio2.getHeight() == aspectRatio.getHeight())) {
                                    i5++;
                                    continue;
                                }
                            } else {
                                i5 = -1;
                            }
                            ratioAdapter.setSelectedPosition(i5);
                            break;
                        }
                    }
                    this.binding.close.setOnClickListener(new IndexedClickListener(this, 3));
                    // Done passes the selected preset on; with a null function1 it only closes the
                    // sheet.
                    this.binding.done.setOnClickListener(new RatioItemClickListener(this, function1, ratioAdapter));
                    return;
                }
            }
        }
        // Reached only when one of the three required child views is absent. The ID's resource
        // name is resolved for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
