/*
 * Routes a click by kind. Kind 0 opens the style picker dialog for the art screen, and kind 1
 * calls b() on a li.a_2 target. Any other kind starts the crop screen's preview animation. The
 * untyped target is cast per branch to match the kind.
 */
package app.art.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;
import crop.CropFragment;
import app.dialog.StyleArtPickerDialog;

/** Click handler for the art screen's more-styles button (kind 0), a plain callback (kind 1) and the crop screen. */
public final class ArtStyleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ArtStyleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ArtFragment artFragment = (ArtFragment) target;
                ArtFragment.Companion companion = ArtFragment.Companion;
                a.i_2.s(artFragment, "");
                Analytics.logEvent("art_click_more_style");
                Context context = artFragment.getContext();
                if (context != null) {
                    // The picker receives the style adapter's items, its selected position and a
                    // TabSelectedHandler bound to the fragment. A null bottom sheet means nothing
                    // is shown.
                    Dialog dialog = new StyleArtPickerDialog(context, artFragment.styleAdapter.getItems(), artFragment.styleAdapter.selectedPosition, new TabSelectedHandler(artFragment)).bottomSheet;
                    if (dialog != null) {
                        dialog.show();
                    }
                    return;
                }
                return;
            case 1:
                li.a_2 callback = (li.a_2) target;
                // A null target is allowed here and makes the click do nothing.
                if (callback != null) {
                    callback.b();
                    return;
                }
                return;
            default:
                CropFragment cropFragment = (CropFragment) target;
                cropFragment.animatePreviewIn();
                return;
        }
    }
}
