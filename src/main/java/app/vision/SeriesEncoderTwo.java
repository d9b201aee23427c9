/*
 * Singleton ValueEncoder. Its class initializer passes a three-level descriptor built from tags 1
 * to 3 to DescriptorFactory.create, and its encode expects a PayloadTwo model with an EncoderSink
 * encoder.
 */
package app.vision;

import androidx.recyclerview.widget.b_2;

import descriptors.DescriptorFactory;
import descriptors.TagWriter;
import encoding.EncoderSink;
import encoding.ValueEncoder;

public final class SeriesEncoderTwo implements ValueEncoder {
  /**
   * The class has no fields, so one shared instance is enough.
   */
  public static final SeriesEncoderTwo INSTANCE = new SeriesEncoderTwo();

  static {
    // Builds the chained field descriptors.
    Class<FieldAnnotation> firstType = FieldAnnotation.class;
    Class<FieldAnnotation> secondType = FieldAnnotation.class;
    // Inside out: TagAnnotation(1) is wrapped with firstType, tag 2 is appended at the secondType
    // level and tag 3 at the outer level.
    DescriptorFactory.create(b_2.h(FieldAnnotation.class,
        TagWriter.append(b_2.h(secondType,
        TagWriter.append(b_2.h(firstType, new TagAnnotation(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object model, Object encoder) {
    // Other argument types throw ClassCastException.
    PayloadTwo payload = (PayloadTwo) model;
    EncoderSink enc = (EncoderSink) encoder;
    throw null;
  }
}
