/*
 * Singleton ValueEncoder. Its class initializer passes a two-level descriptor built from tags 1
 * and 2 to DescriptorFactory.create, and its encode expects a PayloadFive model with an
 * EncoderSink encoder.
 */
package app.vision;

import androidx.recyclerview.widget.b_2;

import descriptors.DescriptorFactory;
import descriptors.TagWriter;
import encoding.EncoderSink;
import encoding.ValueEncoder;

public final class SeriesEncoderSix implements ValueEncoder {
  /**
   * The class has no fields, so one shared instance is enough.
   */
  public static final SeriesEncoderSix INSTANCE = new SeriesEncoderSix();

  static {
    // Builds the chained field descriptors.
    Class<FieldAnnotation> firstType = FieldAnnotation.class;
    // TagAnnotation(1) is wrapped with firstType, then tag 2 is appended at the outer
    // FieldAnnotation.class level.
    DescriptorFactory.create(b_2.h(FieldAnnotation.class,
        TagWriter.append(b_2.h(firstType, new TagAnnotation(1)), 2)));
  }

  @Override
  public final void encode(Object model, Object encoder) {
    // Other argument types throw ClassCastException.
    PayloadFive payload = (PayloadFive) model;
    EncoderSink enc = (EncoderSink) encoder;
    throw null;
  }
}
