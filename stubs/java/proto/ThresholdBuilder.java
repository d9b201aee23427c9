package proto;

/** Stand-in for the generated builder of app.model.ThresholdMessage (proto.ThresholdBuilder); R8's marker parameters only tell constructors apart. */
public final class ThresholdBuilder extends LiteBuilder {
    public ThresholdBuilder(app.vision.VisionMarker marker, access.AccessMarker marker2) {
        super("app.model.ThresholdMessage");
    }
}
