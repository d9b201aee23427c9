/*
 * Singleton ValueEncoder. Its class initializer passes a five-level descriptor chain to
 * DescriptorFactory.create, and its encode expects a PayloadTwelve model with an EncoderSink
 * encoder.
 */
package app.vision;

import androidx.recyclerview.widget.b_2;

import descriptors.DescriptorFactory;
import descriptors.TagWriter;
import encoding.EncoderSink;
import encoding.ValueEncoder;

public final class SeriesEncoderFive implements ValueEncoder {
  /**
   * The class has no fields, so one shared instance is enough.
   */
  public static final SeriesEncoderFive INSTANCE = new SeriesEncoderFive();

  static {
    // Builds the chained field descriptors.
    Class<FieldAnnotation> firstType = FieldAnnotation.class;
    // These locals all name FieldAnnotation.class and serve only as the type at each nesting
    // level.
    Class<FieldAnnotation> secondType = FieldAnnotation.class;
    Class<FieldAnnotation> thirdType = FieldAnnotation.class;
    Class<FieldAnnotation> fourthType = FieldAnnotation.class;
    // Inside out: TagAnnotation(1) is wrapped first, then tags 2, 3, 4 and 5 are appended level by
    // level.
    DescriptorFactory.create(b_2.h(FieldAnnotation.class,
        TagWriter.append(b_2.h(fourthType,
        TagWriter.append(b_2.h(thirdType,
        TagWriter.append(b_2.h(secondType,
        TagWriter.append(b_2.h(firstType, new TagAnnotation(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void encode(Object model, Object encoder) {
    // Any model other than PayloadTwelve, or encoder other than EncoderSink, throws
    // ClassCastException.
    PayloadTwelve payload = (PayloadTwelve) model;
    EncoderSink enc = (EncoderSink) encoder;
    throw null;
  }
}
