package we;

import pe.TextRecognizerOptionsInterface;

/** Stand-in for com.google.mlkit.vision.text.latin.TextRecognizerOptions (short name we.*): Latin script. */
public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    @Override
    public String tesseractLanguages() {
        return "eng";
    }
}
