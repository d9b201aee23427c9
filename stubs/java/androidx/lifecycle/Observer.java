package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.Observer: told each new value of a LiveData it observes.
 */
public interface Observer<T> {
    void onChanged(T value);
}
