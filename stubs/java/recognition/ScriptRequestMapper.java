package recognition;

import com.google.mlkit.vision.text.TextRecognizer;

/** The tree's other name for TextRecognition.getClient (stand-in r3.TextRecognition). */
public final class ScriptRequestMapper {
    public static TextRecognizer createClient(ScriptRequest options) {
        return r3.TextRecognition.getClient(options);
    }
}
