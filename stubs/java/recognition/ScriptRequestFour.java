package recognition;

/** The tree's other name for the Japanese text recognizer options (stand-in ue.a_2). */
public final class ScriptRequestFour extends ue.a_2 implements ScriptRequest {
}
