package properties;

import reflect.PropertyRef;

/** Stand-in for kotlin.properties.ObservableProperty as the tree calls it: holds the value; checkWritable is the beforeChange hook. */
public abstract class ObservableDelegate<V> {
    public V value;

    public ObservableDelegate(V initialValue) {
        this.value = initialValue;
    }

    public void checkWritable(PropertyRef property) {
    }
}
