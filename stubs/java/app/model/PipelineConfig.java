package app.model;

/**
 * Stand-in for VisionKit's PipelineConfig message (app.model.PipelineConfig): the configuration a
 * recognition pipeline is built from; the options only hand it on.
 */
public final class PipelineConfig {
}
