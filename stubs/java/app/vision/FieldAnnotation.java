package app.vision;

/** Stand-in for com.google.firebase.encoders.proto.Protobuf under the name app.vision.FieldAnnotation: a field's protobuf tag. */
public @interface FieldAnnotation {
    int tag();
}
