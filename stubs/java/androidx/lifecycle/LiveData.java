package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for androidx.lifecycle.LiveData: holds a value that is set on the main thread.
 */
public class LiveData<T> {
    private T value;

    public LiveData(T value) {
        this.value = value;
    }

    public LiveData() {
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T newValue) {
        value = newValue;
    }

    // sets the value at once on the main thread, or posts it there from another thread
    public void k(T newValue) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(newValue);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
        }
    }
}
