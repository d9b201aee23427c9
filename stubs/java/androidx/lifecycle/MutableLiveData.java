package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData: a LiveData whose value anyone may set.
 */
public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public void postValue(T value) {
        k(value);
    }
}
