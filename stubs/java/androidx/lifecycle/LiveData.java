package androidx.lifecycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.lifecycle.LiveData: holds a value that is set on the main thread and
 * told to its observers (an observer whose owner is a destroyed activity is dropped).
 */
public class LiveData<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private T value;
    private boolean set;
    private final Map<Observer<? super T>, l_2> observers = new LinkedHashMap<>();

    public LiveData(T value) {
        this.value = value;
        set = true;
    }

    public LiveData() {
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T newValue) {
        value = newValue;
        set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers.keySet())) {
            deliver(observer);
        }
    }

    private void deliver(Observer<? super T> observer) {
        l_2 owner = observers.get(observer);
        if (owner instanceof Activity && ((Activity) owner).isDestroyed()) {
            observers.remove(observer);
        } else if (observers.containsKey(observer)) {
            observer.onChanged(value);
        }
    }

    // the current value, if any, reaches the observer once the caller's step is done
    public void observe(l_2 owner, Observer<? super T> observer) {
        observers.put(observer, owner);
        if (set) {
            MAIN.post(() -> deliver(observer));
        }
    }

    public void observeForever(Observer<? super T> observer) {
        observe(null, observer);
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    // sets the value at once on the main thread, or posts it there from another thread
    public void k(T newValue) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(newValue);
        } else {
            MAIN.post(() -> setValue(newValue));
        }
    }
}
