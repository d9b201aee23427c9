/*
 * Holds the process-wide state of the script chooser: the option views, the bitmap to read and one
 * shared controller. The click listeners call resetTextColors, highlight their option, save the
 * choice and then call applySelection. applySelection maps the saved number to a script request
 * and runs text recognition on the stored bitmap; ScriptResultCallback writes the results back
 * into scriptViews. Callers must set both static fields beforehand. The views may be null and are
 * checked on every use.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.widget.TextView;

import app.binding.ScriptOptionViews;
import app.chat.TextRecognizerHelper;
import app.startup.Prefs;
import recognition.ScriptRequestMapper;
import recognition.ScriptRequest;
import recognition.ScriptRequestDefault;
import recognition.ScriptRequestFive;
import recognition.ScriptRequestFour;
import recognition.ScriptRequestThree;
import recognition.ScriptRequestTwo;

public final class ScriptSelectionState {
    /**
     * Static, so it outlives any single dialog; every reader null-checks it before use.
     */
    public static ScriptOptionViews scriptViews;
    public static Bitmap bitmap;
    public static final ScriptSelectionController controller = new ScriptSelectionController();

    public static final class ScriptSelectionController {
        public final void applySelection() {
            // 1 is the default when nothing is saved. Example: a saved 3 picks ScriptRequestThree,
            // while 1 or any value outside 2 to 5, such as 0 or 7, keeps
            // ScriptRequestDefault.DEFAULT.
            int selectedScript = Prefs.getInt("pref_script_select", 1);
            ScriptRequest scriptRequestDefault = ScriptRequestDefault.DEFAULT;
            if (selectedScript != 1) {
                if (selectedScript == 2) {
                    scriptRequestDefault = new ScriptRequestTwo();
                } else if (selectedScript == 3) {
                    scriptRequestDefault = new ScriptRequestThree();
                } else if (selectedScript == 4) {
                    scriptRequestDefault = new ScriptRequestFour();
                } else if (selectedScript == 5) {
                    scriptRequestDefault = new ScriptRequestFive();
                }
            }
            // Each run gets a new ScriptResultCallback, and the bitmap is the static field as read
            // at call time.
            TextRecognizerHelper.recognizeText(ScriptRequestMapper.createClient(scriptRequestDefault), ScriptSelectionState.bitmap, new ScriptResultCallback());
        }

        public final void resetTextColors() {
            TextView textView;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            // Each view is re-read and null-checked separately, and -1 sets it to opaque white.
            ScriptOptionViews scriptOptionViews = ScriptSelectionState.scriptViews;
            if (scriptOptionViews != null && (textView5 = scriptOptionViews.scriptOne) != null) {
                textView5.setTextColor(-1);
            }
            ScriptOptionViews scriptOptionViews2 = ScriptSelectionState.scriptViews;
            if (scriptOptionViews2 != null && (textView4 = scriptOptionViews2.scriptTwo) != null) {
                textView4.setTextColor(-1);
            }
            ScriptOptionViews scriptOptionViews3 = ScriptSelectionState.scriptViews;
            if (scriptOptionViews3 != null && (textView3 = scriptOptionViews3.scriptThree) != null) {
                textView3.setTextColor(-1);
            }
            ScriptOptionViews scriptOptionViews4 = ScriptSelectionState.scriptViews;
            if (scriptOptionViews4 != null && (textView2 = scriptOptionViews4.scriptFour) != null) {
                textView2.setTextColor(-1);
            }
            ScriptOptionViews scriptOptionViews5 = ScriptSelectionState.scriptViews;
            if (scriptOptionViews5 != null && (textView = scriptOptionViews5.scriptFive) != null) {
                textView.setTextColor(-1);
            }
        }
    }
}
