package recognition;

/** The tree's other name for the Chinese text recognizer options (stand-in re.a_2). */
public final class ScriptRequestTwo extends re.a_2 implements ScriptRequest {
}
