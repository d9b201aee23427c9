/*
 * Deferred UI work with two untyped payloads whose types depend on kind. Kind 0 opens the chat
 * screen for a BotProfile chosen on the home screen. Any other kind applies captured text to the
 * capture service according to its scannerAction: 1 builds and sends a translation request, 2
 * shows the options for the text. Other scanner actions change nothing.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

import app.bot.BotProfile;
import app.service.CaptureCallback;
import app.startup.AppGlobals;
import app.startup.Prefs;

public final class UiUpdateRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;

    public UiUpdateRunnable(Object first, Object second, int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
            {
                TopicSelectListener listener = (TopicSelectListener) first;
                BotProfile profile = (BotProfile) second;
                Activity activity = listener.activity;
                Intent intent = new Intent(activity, ChatActivity.class);
                // The profile travels through AppGlobals.pendingBot rather than the intent; only
                // the action code 3 goes in the extras.
                intent.putExtra("KEY_ACTION", 3);
                // Set before startActivity, so it is already in place when the new activity
                // starts.
                AppGlobals.pendingBot = profile;
                activity.startActivity(intent);
            }
            break;
            default:
            {
                CaptureCallback callback = (CaptureCallback) first;
                String text = (String) second;
                CaptureService service = callback.service;
                switch (service.scannerAction) {
                    case 1:
                        service.questionInput.setText(text);
                        // Falls back to "en" when no app language is stored.
                        String language = Prefs.getString("default_language_app", "en");
                        // Only the code "in" is rewritten; other codes go into the instruction as
                        // stored.
                        if (language.equals("in")) {
                            language = "indonesia";
                        }
                        service.answerInput.setText("Translate this sentence through the language code \"" + language + "\", answer only the answer and nothing more");
                        service.optionsView.setVisibility(View.GONE);
                        service.footerView.setVisibility(View.VISIBLE);
                        // For example, question "Hola" gives the stored instruction followed by "
                        // 'Hola'" as the prompt.
                        service.askQuestion(service.answerInput.getText() + " '" + service.questionInput.getText() + "'");
                        // Action 1 sets captureCount to 3, while action 2 sets it to 2.
                        service.captureCount = 3;
                        break;
                    case 2:
                        service.captureCount = 2;
                        service.optionsView.setVisibility(View.VISIBLE);
                        service.footerView.setVisibility(View.GONE);
                        service.questionInput.setText(text);
                        // Clears any earlier instruction text so the options view starts from an
                        // empty answer.
                        service.answerInput.setText("");
                }
            }
        }
    }
}
