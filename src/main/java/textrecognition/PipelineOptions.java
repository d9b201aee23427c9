package textrecognition;

import app.model.PipelineConfig;

/** Pipeline options built from a pipeline config. */
public final class PipelineOptions extends com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 {

  /**
   * Hands the config straight to the superclass and keeps no copy here.
   */
  public PipelineOptions(PipelineConfig pipelineConfig) {
    super(pipelineConfig);
  }
}
