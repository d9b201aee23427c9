package recognition;

/** The tree's other name for the Devanagari text recognizer options (stand-in se.a_2). */
public final class ScriptRequestThree extends se.a_2 implements ScriptRequest {
}
