package r3;

import com.google.mlkit.vision.text.TextRecognizer;

import pe.TextRecognizerOptionsInterface;

/** Stand-in for com.google.mlkit.vision.text.TextRecognition (short name r3.*): a recognizer for the options' script. */
public final class TextRecognition {
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options);
    }
}
