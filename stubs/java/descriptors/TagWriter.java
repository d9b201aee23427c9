package descriptors;

import app.vision.TagAnnotation;

/**
 * Stand-in for the encoders' AtProtobuf builder under the name descriptors.TagWriter: append gives
 * the protobuf property of the next field (its tag), chained after the field built before it.
 */
public final class TagWriter {
    private TagWriter() {
    }

    public static TagAnnotation append(FieldDescriptor previous, int tag) {
        return new TagAnnotation(tag, previous);
    }
}
