/*
 * A click restyles only the generate tab: the fragment's tab reset runs first, and then this tab
 * gets its highlight, so the previous selection loses its styling before this one gains it.
 */
package app.art.actions;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;
import com.solvalor.ai.chat.bot.aichatx.R;

import app.binding.ArtBinding;

/**
 * Tab click handler for {@link ArtFragment}: resets the tab colors, then highlights the
 * second tab's background and icon and fades its overlay in.
 */
public final class ArtFragmentClickListener implements View.OnClickListener {
    public final ArtFragment fragment;
    public final ArtBinding binding;

    public ArtFragmentClickListener(ArtFragment fragment, ArtBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ArtFragment this$0 = this.fragment;
        ArtBinding this_with = this.binding;
        ArtFragment.Companion staticCompanion = ArtFragment.Companion;
        a.i_2.s(this$0, "this$0");
        a.i_2.s(this_with, "$this_with");
        androidx.fragment.app.q_2 activity = this$0.j();
        // When j() returns null the click changes nothing; its result is needed for the color
        // lookup below.
        if (activity != null) {
            this$0.updateTabColors();
            this_with.generateTab.setBackgroundResource(R.drawable.bg_blue_round);
            ImageView colorIconSecondary = this_with.imvGenerateTab;
            Object colorLock = f0.a_2.a_5;
            // SRC_IN replaces the icon's own colors with pink and keeps only its alpha shape.
            colorIconSecondary.setColorFilter(f0.a_2.d_2.a(activity, R.color.pink), PorterDuff.Mode.SRC_IN);
            // Animates alpha up to fully opaque over 200 ms; a view that is already opaque shows
            // no change.
            this_with.generateTab.animate().alpha(1.0f).setDuration(200L).start();
        }
    }
}
