/*
 * One listener class serves two screens and picks its behaviour from a mode fixed at construction.
 * The target must be the type that mode expects, or the click throws ClassCastException.
 */
package app.art.actions;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import app.dialog.HistoryDialog;
import app.home.HomeFragment;

/**
 * Click handler in mode-dispatch form:
 * <ul>
 *   <li>mode 0 — {@link GenerateArtActivity}: back press</li>
 *   <li>mode 1 — {@link HomeFragment}: opens the history dialog with the fragment's
 *       conversation listener</li>
 * </ul>
 */
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Only 0 means the art activity; any other value treats the target as the home fragment.
     */
    public final int mode;
    public final Object target;

    public ToolbarClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0 -> {
                GenerateArtActivity this$0 = (GenerateArtActivity) this.target;
                GenerateArtActivity.Companion staticCompanion = GenerateArtActivity.COMPANION;
                a.i_2.s(this$0, "this$0");
                // Goes through the activity's own back handling rather than finishing it directly.
                this$0.onBackPressed();
            }
            default -> {
                HomeFragment this$0 = (HomeFragment) this.target;
                a.i_2.s(this$0, "this$0");
                androidx.fragment.app.q_2 activity = this$0.j();
                // When j() returns null the click is ignored and no dialog opens.
                if (activity != null) {
                    // The fragment's conversationListener is read at click time, not when this
                    // listener was built.
                    HistoryDialog.shared.showHistory(activity, this$0.conversationListener);
                }
            }
        }
    }
}
