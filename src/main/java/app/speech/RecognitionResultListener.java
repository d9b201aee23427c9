package app.speech;

/**
 * Receiver of a speech recognizer's results (SpeechRecognizerHelper.listener); the chat screen's
 * is ActivityListener.
 */
public interface RecognitionResultListener {
}
