package textrecognition;

/** Options for initializing a text recognizer. */
public abstract class RecognizerOptions {

  /**
   * Compared by value together with the model directory and language hint.
   */
  public abstract String getConfigLabel();

  /** Gets the directory of the VKP recognizer model. */
  public abstract String getModelDir();

  /**
   * Must be non-null for ModelRecognizerOptions, since its equals and hashCode dereference it.
   */
  public abstract String getLanguageHint();
}
