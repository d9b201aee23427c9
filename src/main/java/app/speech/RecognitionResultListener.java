package app.speech;

/**
 * Marks the object that takes the chat's speech recognition results.
 */
public interface RecognitionResultListener {
}
