package ve;

import pe.TextRecognizerOptionsInterface;

/** Stand-in for com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions (short name ve.a_2): Korean script, which also reads Latin text. */
public class a_2 implements TextRecognizerOptionsInterface {
    @Override
    public String tesseractLanguages() {
        return "kor+eng";
    }
}
