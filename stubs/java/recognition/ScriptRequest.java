package recognition;

/** The tree's other name for TextRecognizerOptionsInterface (stand-in pe.TextRecognizerOptionsInterface). */
public interface ScriptRequest extends pe.TextRecognizerOptionsInterface {
}
