package androidx.recyclerview.widget;

import descriptors.FieldDescriptor;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FieldDescriptor.Builder.withProperty(...).build() of firebase-encoders, which R8
 * left under the short name androidx.recyclerview.widget.b_2: h builds a field with one property.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T> FieldDescriptor h(Class<T> type, T property) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, property);
        return new FieldDescriptor(properties);
    }
}
