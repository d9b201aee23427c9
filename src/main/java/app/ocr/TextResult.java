package app.ocr;

/** Text already read from a picture; null or empty when none was read yet. */
public final class TextResult {
    public String text;

    public TextResult(String text) {
        this.text = text;
    }
}
