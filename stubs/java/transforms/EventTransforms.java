package transforms;

/** Stand-in for the datatransport Transformer ML Kit passes with its events, under the name transforms.EventTransforms (only DEFAULT is named). */
public final class EventTransforms {
    public static final EventTransforms DEFAULT = new EventTransforms();

    private EventTransforms() {
    }
}
