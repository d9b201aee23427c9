package app.vision;

import descriptors.FieldDescriptor;

import java.lang.annotation.Annotation;

/**
 * Stand-in for the encoders' AtProtobuf.ProtobufImpl under the name app.vision.TagAnnotation: the
 * FieldAnnotation of one field; previous is the field whose tag came before (null for tag 1).
 */
public final class TagAnnotation implements FieldAnnotation {
    public final int tag;
    public final FieldDescriptor previous;

    public TagAnnotation(int tag) {
        this(tag, null);
    }

    public TagAnnotation(int tag, FieldDescriptor previous) {
        this.tag = tag;
        this.previous = previous;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldAnnotation.class;
    }
}
