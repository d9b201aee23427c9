package com.google.android.libraries.vision.visionkit.pipeline.alt;

/** Stand-in for VisionKit's pipeline options base (short name b_2): keeps the pipeline config it is built with. */
public class b_2 {
    public final Object config;

    public b_2(Object config) {
        this.config = config;
    }
}
