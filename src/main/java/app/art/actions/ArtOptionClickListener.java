/*
 * Routes a click by kind. Kind 0 highlights the art screen's discover tab, and any other kind
 * copies the text of a RelativeLinearBinding row to the clipboard. Host and binding are untyped
 * and cast per branch, so both must match the kind.
 */
package app.art.actions;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import utils.ClipboardHelper;
import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;
import com.solvalor.ai.chat.bot.aichatx.R;
import app.binding.ArtBinding;
import app.binding.RelativeLinearBinding;

/** Click handler for an art screen option (kind 0) and for copying a text row to the clipboard. */
public final class ArtOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object binding;

    /**
     * For kind 0, host is the ArtFragment and binding is its ArtBinding. Otherwise host is a
     * Context and binding is the row's RelativeLinearBinding.
     */
    public ArtOptionClickListener(Object host, Object binding, int kind) {
        this.kind = kind;
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object bindingObj = this.binding;
        Object hostObj = this.host;
        switch (i) {
            case 0:
                ArtFragment artFragment = (ArtFragment) hostObj;
                ArtBinding artBinding = (ArtBinding) bindingObj;
                ArtFragment.Companion companion = ArtFragment.Companion;
                a.i_2.s(artFragment, "");
                a.i_2.s(artBinding, "$this_with");
                FragmentActivity activity = artFragment.getActivity();
                if (activity != null) {
                    // This runs before the discover tab is styled, so the background, tint and
                    // alpha set below are the last ones applied to that tab.
                    artFragment.updateTabColors();
                    artBinding.discoverTab.setBackgroundResource(R.drawable.bg_blue_round);
                    ImageView imageView = artBinding.imvDiscoverTab;
                    Object lock = f0.a_2.a_5;
                    // SRC_IN paints the icon's visible pixels pink and keeps its transparent
                    // areas. The color is resolved through the activity.
                    imageView.setColorFilter(f0.a_2.d_2.a(activity, R.color.pink), PorterDuff.Mode.SRC_IN);
                    artBinding.discoverTab.animate().alpha(1.0f).setDuration(200L).start();
                    return;
                }
                return;
            default:
                ClipboardHelper.copyToClipboard((Context) hostObj, ((RelativeLinearBinding) bindingObj).textView.getText().toString());
                return;
        }
    }
}
