/*
 * Singleton ValueEncoder. Its class initializer passes a six-level descriptor chain to
 * DescriptorFactory.create, and its encode expects a PayloadTen model with an EncoderSink encoder.
 */
package app.vision;

import androidx.recyclerview.widget.b_2;

import descriptors.DescriptorFactory;
import descriptors.TagWriter;
import encoding.EncoderSink;
import encoding.ValueEncoder;

public final class SeriesEncoderEleven implements ValueEncoder {
  /**
   * The class has no fields, so one shared instance is enough.
   */
  public static final SeriesEncoderEleven INSTANCE = new SeriesEncoderEleven();

  static {
    // Builds the chained field descriptors.
    Class<FieldAnnotation> firstType = FieldAnnotation.class;
    // Every Class local here holds the same FieldAnnotation.class; they differ only in where each
    // is used in the nesting.
    Class<FieldAnnotation> secondType = FieldAnnotation.class;
    Class<FieldAnnotation> thirdType = FieldAnnotation.class;
    Class<FieldAnnotation> fourthType = FieldAnnotation.class;
    Class<FieldAnnotation> fifthType = FieldAnnotation.class;
    // Inside out: TagAnnotation(1) is wrapped with firstType, then tags 2, 3, 4, 5 and 6 are
    // appended as each wrapping level closes.
    DescriptorFactory.create(b_2.h(FieldAnnotation.class,
        TagWriter.append(b_2.h(fifthType,
        TagWriter.append(b_2.h(fourthType,
        TagWriter.append(b_2.h(thirdType,
        TagWriter.append(b_2.h(secondType,
        TagWriter.append(b_2.h(firstType, new TagAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
  }

  @Override
  public final void encode(Object model, Object encoder) {
    // A model other than PayloadTen, or an encoder other than EncoderSink, fails here with
    // ClassCastException.
    PayloadTen payload = (PayloadTen) model;
    EncoderSink enc = (EncoderSink) encoder;
    throw null;
  }
}
