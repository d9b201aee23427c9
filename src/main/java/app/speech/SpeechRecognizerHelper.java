/*
 * Feeds speech recognition callbacks into the chat screen: partial results fill the input field
 * live, and a final result is either sent as a question or cleared, after which voice input stops.
 * Errors also stop voice input. listener must be set to an ActivityListener before recognition
 * starts, since the error and result paths cast or dereference it without checks.
 */
package app.speech;

import a.d_2;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.ActivityListener;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import java.util.Objects;

public final class SpeechRecognizerHelper {
    public final String tag = SpeechRecognizerHelper.class.getSimpleName();
    public RecognitionResultListener listener;
    public SpeechRecognizer speechRecognizer;

    /**
     * Only error, partial and final results act; the other callbacks just log.
     */
    public final class RecognitionListenerImpl implements RecognitionListener {
        @Override
        public final void onBeginningOfSpeech() {
            Log.d(SpeechRecognizerHelper.this.tag, "onBeginningOfSpeech");
        }

        @Override
        public final void onBufferReceived(byte[] buffer) {
            Log.d(SpeechRecognizerHelper.this.tag, "onBufferReceived");
        }

        @Override
        public final void onEndOfSpeech() {
            Log.d(SpeechRecognizerHelper.this.tag, "onEndofSpeech");
        }

        @Override
        public final void onError(int error) {
            // Throws if no listener is set; otherwise voice input is stopped.
            Objects.requireNonNull(SpeechRecognizerHelper.this.listener);
            Log.e(SpeechRecognizerHelper.this.tag, "onError " + error);
            ((ActivityListener) SpeechRecognizerHelper.this.listener).activity.stopVoiceInput();
        }

        @Override
        public final void onEvent(int eventType, Bundle bundle) {
            Log.d(SpeechRecognizerHelper.this.tag, "onEvent " + eventType);
        }

        @Override
        public final void onPartialResults(Bundle bundle) {
            String text = "";
            if (bundle != null) {
                // A null bundle leaves text empty, so the input field is cleared; each line is
                // folded in through d_2.e with a newline.
                for (String line : bundle.getStringArrayList("results_recognition")) {
                    text = d_2.e(text, line, "\n");
                }
            }
            ChatActivity chatActivity = ((ActivityListener) SpeechRecognizerHelper.this.listener).activity;
            // setText replaces the field on every partial result rather than appending.
            chatActivity.viewBinding.edInput.setText(text);
        }

        @Override
        public final void onReadyForSpeech(Bundle bundle) {
            Log.d(SpeechRecognizerHelper.this.tag, "onReadyForSpeech");
        }

        @Override
        public final void onResults(Bundle bundle) {
            Log.i(SpeechRecognizerHelper.this.tag, "onResults: " + bundle);
            String text = "";
            if (bundle != null) {
                for (String line : bundle.getStringArrayList("results_recognition")) {
                    text = d_2.e(text, line, "\n");
                }
            }
            ActivityListener activityListener = (ActivityListener) SpeechRecognizerHelper.this.listener;
            ChatActivity chatActivity = activityListener.activity;
            // voiceRecording true means the field is cleared and nothing is sent; false sends the
            // text and logs question_voice, with an empty question if bundle was null.
            if (!chatActivity.voiceRecording) {
                Analytics.logEvent("question_voice");
                activityListener.activity.sendQuestion(text, null);
            } else {
                chatActivity.viewBinding.edInput.setText("");
            }
            // Runs on both branches, so each final result ends the voice session.
            activityListener.activity.stopVoiceInput();
        }

        @Override
        public final void onRmsChanged(float rmsdB) {
        }
    }
}
