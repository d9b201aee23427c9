package re;

import pe.TextRecognizerOptionsInterface;

/** Stand-in for com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions (short name re.a_2): Chinese script, which also reads Latin text. */
public class a_2 implements TextRecognizerOptionsInterface {
    @Override
    public String tesseractLanguages() {
        return "chi_sim+eng";
    }
}
