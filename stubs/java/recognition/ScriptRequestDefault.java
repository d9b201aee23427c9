package recognition;

/** The tree's other name for the Latin TextRecognizerOptions (stand-in we.TextRecognizerOptions); DEFAULT is DEFAULT_OPTIONS. */
public final class ScriptRequestDefault extends we.TextRecognizerOptions implements ScriptRequest {
    public static final ScriptRequestDefault DEFAULT = new ScriptRequestDefault();
}
