package ue;

import pe.TextRecognizerOptionsInterface;

/** Stand-in for com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions (short name ue.a_2): Japanese script, which also reads Latin text. */
public class a_2 implements TextRecognizerOptionsInterface {
    @Override
    public String tesseractLanguages() {
        return "jpn+eng";
    }
}
