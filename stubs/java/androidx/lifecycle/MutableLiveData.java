package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData.
 */
public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
    }
}
