package encoding;

/** Stand-in for com.google.firebase.encoders.ObjectEncoderContext under the name encoding.EncoderSink (type only in the tree). */
public interface EncoderSink {
}
