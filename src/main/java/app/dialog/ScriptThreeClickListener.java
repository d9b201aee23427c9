/*
 * Singleton click handler for the third script option. It whitens every option, then paints the
 * third one green1 when the shared views and resources are reachable. It then stores 3 as
 * pref_script_select and asks the controller to recognize the bitmap again.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.binding.ScriptOptionViews;
import app.startup.Prefs;
import com.solvalor.ai.chat.bot.aichatx.R;

public final class ScriptThreeClickListener implements View.OnClickListener {
    public static final ScriptThreeClickListener INSTANCE = new ScriptThreeClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView;
        ScriptSelectionState.ScriptSelectionController scriptSelectionController = ScriptSelectionState.controller;
        // The reset must run before the highlight, or the old choice would stay green alongside
        // the new one.
        scriptSelectionController.resetTextColors();
        ScriptOptionViews scriptOptionViews = ScriptSelectionState.scriptViews;
        // A missing view or context only skips the coloring step; saving and rerunning still
        // follow.
        if (scriptOptionViews != null && scriptOptionViews.rootView != null) {
            Context context = scriptOptionViews.rootView.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    int color = resources.getColor(R.color.green1);
                    ScriptOptionViews scriptOptionViews2 = ScriptSelectionState.scriptViews;
                    if (scriptOptionViews2 != null && (textView = scriptOptionViews2.scriptThree) != null) {
                        textView.setTextColor(color);
                    }
                }
            }
        }
        // applySelection reads this value back, so it is stored before the call; 3 selects
        // ScriptRequestThree.
        Prefs.putInt("pref_script_select", 3);
        scriptSelectionController.applySelection();
    }
}
