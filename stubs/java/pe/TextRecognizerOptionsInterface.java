package pe;

/**
 * Stand-in for com.google.mlkit.vision.text.TextRecognizerOptionsInterface (short name pe.*): each
 * script's options name the tesseract languages the stand-in recognizer reads that script with.
 */
public interface TextRecognizerOptionsInterface {
    String tesseractLanguages();
}
