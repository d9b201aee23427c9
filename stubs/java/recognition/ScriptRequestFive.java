package recognition;

/** The tree's other name for the Korean text recognizer options (stand-in ve.a_2). */
public final class ScriptRequestFive extends ve.a_2 implements ScriptRequest {
}
