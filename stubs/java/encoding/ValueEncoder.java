package encoding;

import java.io.IOException;

/** Stand-in for com.google.firebase.encoders.ObjectEncoder under the name encoding.ValueEncoder: writes a model's fields to the encoder context. */
public interface ValueEncoder {
    void encode(Object model, Object encoder) throws IOException;
}
