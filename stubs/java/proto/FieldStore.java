package proto;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for kotlin-reflect's shaded protobuf FieldSet: get(descriptor) is the stored field value, or null. */
public final class FieldStore<K> {
    private final Map<K, Object> fields = new HashMap<>();

    public Object get(K descriptor) {
        return fields.get(descriptor);
    }
}
