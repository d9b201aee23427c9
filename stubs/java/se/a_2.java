package se;

import pe.TextRecognizerOptionsInterface;

/** Stand-in for com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions (short name se.a_2): Devanagari script, which also reads Latin text. */
public class a_2 implements TextRecognizerOptionsInterface {
    @Override
    public String tesseractLanguages() {
        return "hin+eng";
    }
}
