package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The scan-text dialog (dialog_scan_text): the image, the five script options (one Latin, two
 * Chinese, three Devanagari, four Japanese, five Korean, as pref_script_select counts them), the
 * continue button and the editable result; getRoot() returns the root.
 */
public final class ScriptOptionViews implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imv;
    public final TextView scriptOne;
    public final TextView scriptTwo;
    public final TextView scriptThree;
    public final TextView scriptFour;
    public final TextView scriptFive;
    public final TextView tvContinue;
    public final EditText resultText;

    public ScriptOptionViews(RelativeLayout rootView, ImageView imv, TextView tvChinese, TextView tvContinue,
                             TextView tvDevanagari, TextView tvJapanese, TextView tvKorean, TextView tvLatin,
                             EditText tvResult) {
        this.rootView = rootView;
        this.imv = imv;
        this.scriptOne = tvLatin;
        this.scriptTwo = tvChinese;
        this.scriptThree = tvDevanagari;
        this.scriptFour = tvJapanese;
        this.scriptFive = tvKorean;
        this.tvContinue = tvContinue;
        this.resultText = tvResult;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
