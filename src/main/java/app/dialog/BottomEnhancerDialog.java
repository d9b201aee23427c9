/*
 * Builds and shows a bottom sheet with a transparent style from the dialog_enhancer_bottom layout,
 * through the shared instance. Seven views are looked up in a fixed order, and the sheet is shown
 * only once all of them are found. The first missing view stops the method with a
 * NullPointerException that names its resource. Once the sheet is shown, the vip image follows the
 * premium state from FeatureGate. Taps on the next row are handed to a BottomSheetClickListener
 * that holds the sheet and the caller's nextCallback.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvalor.ai.chat.bot.aichatx.R;

import core.Done;

import kotlin.jvm.functions.Function0;

import app.home.BottomSheetClickListener;

import imageload.ImageOptions;

import features.FeatureGate;

import views.ViewFinder;

/**
 * Dialog show bottom enhancer
 */
public
final class BottomEnhancerDialog {

    public static final BottomEnhancerDialog  shared = new BottomEnhancerDialog();

    /**
     * Shows the enhancer bottom sheet
     *
     * @param nextCallback Lambda when user clicked next
     */
    public final void showEnhancer(Context context, Function0<?> nextCallback){
        // A null context returns silently before anything is inflated, so no sheet appears and
        // nextCallback can never run.
        if(context == null) return;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialogTransparent);

        LinearLayout binding = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_enhancer_bottom, null, false);
        // id is reassigned before each lookup, so when a check fails it still holds that view's id
        // for the exception below.
        int id = R.id.after;
        CardView after = ViewFinder.find(binding, id);
        if (after != null) {
            id = R.id.before;
            CardView before = ViewFinder.find(binding, id);
            if (before != null) {
                id = R.id.imv1;
                ImageView imageView = ViewFinder.find(binding, id);
                if (imageView != null) {
                    id = R.id.imv2;
                    ImageView imageView2 = ViewFinder.find(binding, id);
                    if (imageView2 != null) {
                        id = R.id.next;
                        RelativeLayout relativeLayout = ViewFinder.find(binding, id);
                        if (relativeLayout != null) {
                            id = R.id.ver05;
                            Guideline guideline = ViewFinder.find(binding, id);
                            if (guideline != null) {
                                id = R.id.vip;
                                ImageView vip = ViewFinder.find(binding, id);
                                if (vip != null) {
                                    // Content is set and the sheet shown only here, after every
                                    // lookup has succeeded, so a missing view never leaves a
                                    // half-built sheet on screen.
                                    bottomSheetDialog.setContentView(binding);
                                    bottomSheetDialog.show();

                                    // Show or hide view vip depending on user normal or premium
                                    int visibility = FeatureGate.isPremium() ? View.VISIBLE : View.GONE;
                                    vip.setVisibility(visibility);

                                    relativeLayout.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog, nextCallback, 1));

                                    // Both previews get the same preview_enhance drawable and
                                    // differ only in the ImageOptions size: 100 by 100 here and 0
                                    // by 0 on the next line.
                                    com.bumptech.glide.b_2.b(context).f(context).m(R.drawable.preview_enhance).a(new ImageOptions().resize(100, 100)).C(imageView);
                                    com.bumptech.glide.b_2.b(context).f(context).m(R.drawable.preview_enhance).a(new ImageOptions().resize(0, 0)).C(imageView2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = binding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
