package descriptors;

import java.util.Collections;
import java.util.Map;

/** Stand-in for com.google.firebase.encoders.FieldDescriptor: one field of an encoded model, known by its properties (its @Protobuf tag). */
public final class FieldDescriptor {
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(Map<Class<?>, Object> properties) {
        this.properties = Collections.unmodifiableMap(properties);
    }
}
