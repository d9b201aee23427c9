package descriptors;

import app.vision.TagAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the encoders' field descriptor set under the name descriptors.DescriptorFactory:
 * create takes the last field of a chain and gives every field of it, in tag order.
 */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static List<FieldDescriptor> create(FieldDescriptor last) {
        List<FieldDescriptor> fields = new ArrayList<>();
        for (FieldDescriptor field = last; field != null; ) {
            fields.add(field);
            TagAnnotation tag = (TagAnnotation) field.properties.get(app.vision.FieldAnnotation.class);
            field = tag == null ? null : tag.previous;
        }
        Collections.reverse(fields);
        return fields;
    }
}
