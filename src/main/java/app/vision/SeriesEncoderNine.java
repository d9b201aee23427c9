/*
 * Singleton ValueEncoder. Its class initializer passes the deepest descriptor chain among these
 * encoders, seven levels, to DescriptorFactory.create, and its encode expects a PayloadEight model
 * with an EncoderSink encoder.
 */
package app.vision;

import androidx.recyclerview.widget.b_2;

import descriptors.DescriptorFactory;
import descriptors.TagWriter;
import encoding.EncoderSink;
import encoding.ValueEncoder;

public final class SeriesEncoderNine implements ValueEncoder {
  /**
   * The class has no fields, so one shared instance is enough.
   */
  public static final SeriesEncoderNine INSTANCE = new SeriesEncoderNine();

  static {
    // Builds the chained field descriptors.
    Class<FieldAnnotation> firstType = FieldAnnotation.class;
    // All six locals hold the same FieldAnnotation.class; only their position in the nesting
    // differs.
    Class<FieldAnnotation> secondType = FieldAnnotation.class;
    Class<FieldAnnotation> thirdType = FieldAnnotation.class;
    Class<FieldAnnotation> fourthType = FieldAnnotation.class;
    Class<FieldAnnotation> fifthType = FieldAnnotation.class;
    Class<FieldAnnotation> sixthType = FieldAnnotation.class;
    // Inside out: TagAnnotation(1) is wrapped with firstType, then tags 2 to 7 are appended one
    // per closing level, ending at the outer FieldAnnotation.class.
    DescriptorFactory.create(b_2.h(FieldAnnotation.class,
        TagWriter.append(b_2.h(sixthType,
        TagWriter.append(b_2.h(fifthType,
        TagWriter.append(b_2.h(fourthType,
        TagWriter.append(b_2.h(thirdType,
        TagWriter.append(b_2.h(secondType,
        TagWriter.append(b_2.h(firstType, new TagAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void encode(Object model, Object encoder) {
    // Other model or encoder types throw ClassCastException.
    PayloadEight payload = (PayloadEight) model;
    EncoderSink enc = (EncoderSink) encoder;
    throw null;
  }
}
