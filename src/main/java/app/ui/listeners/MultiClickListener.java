package app.ui.listeners;

import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ads.MainConstants;
import analytics.Analytics;
import app.startup.AppGlobals;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import utils.ClipboardHelper;

import java.util.Objects;

/**
 * Click listener whose action is selected by {@code kind}:
 * <ul>
 *   <li><b>Kind 0</b>: clears the host ChatActivity's input field</li>
 *   <li><b>Kind 1</b>: copies the last error string to the clipboard</li>
 *   <li><b>Otherwise</b>: logs the "cap_send_question_click" event, hides
 *       the soft keyboard, swaps the options/footer visibility, asks the
 *       combined question and sets captureCount to 3</li>
 * </ul>
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * context must match the cast in each branch: ChatActivity for kind 0, MainActivity for 1, and
     * CaptureService for any other value.
     */
    public final ContextWrapper context;

    public MultiClickListener(ContextWrapper context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ChatActivity) this.context).viewBinding.edInput.setText("");
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.context;
                MainConstants mainConstants = MainActivity.interstitialAd;
                ClipboardHelper.copyToClipboard(mainActivity, AppGlobals.lastError);
                return;
            default:
                CaptureService captureService = (CaptureService) this.context;
                Objects.requireNonNull(captureService);
                // "input_method" is the input method service. The keyboard is hidden through the
                // root view's window token before the views swap.
                Analytics.logEvent("cap_send_question_click");
                ((InputMethodManager) captureService.getSystemService("input_method"))
                    .hideSoftInputFromWindow(captureService.rootView.getApplicationWindowToken(), 0);
                // 8 is View.GONE and 0 is View.VISIBLE.
                captureService.optionsView.setVisibility(8);
                captureService.footerView.setVisibility(0);
                // The answer input text comes first, then the question input in single quotes.
                // "Translate" and "hola" give "Translate 'hola'".
                captureService.askQuestion(
                        captureService.answerInput.getText() + " '"
                                + captureService.questionInput.getText() + "'");
                // captureCount is set only after askQuestion returns.
                captureService.captureCount = 3;
                return;
        }
    }
}
