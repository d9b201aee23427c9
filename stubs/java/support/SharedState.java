package support;

/** Stand-in for ML Kit's shared recognizer holder state (held by textrecognition.SharedRecognizerHolder): one value, set and read under its lock. */
public final class SharedState {
    private Object value;

    public synchronized Object get() {
        return value;
    }

    public synchronized void set(Object value) {
        this.value = value;
    }
}
