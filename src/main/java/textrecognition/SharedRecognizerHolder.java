package textrecognition;

import support.SharedState;

/** Holds a shared state instance. */
public final class SharedRecognizerHolder {
  /**
   * Created once when the class loads and shared by every caller.
   */
  public static final SharedState helper = new SharedState();
}
