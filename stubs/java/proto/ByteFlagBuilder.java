package proto;

/** Stand-in for the generated builder of app.model.ByteFlagMessage (proto.ByteFlagBuilder); R8's marker parameters only tell constructors apart. */
public final class ByteFlagBuilder extends LiteBuilder {
    public ByteFlagBuilder(media.MediaMarker marker, access.AccessFlag marker2, access.AccessMarker marker3) {
        super("app.model.ByteFlagMessage");
    }
}
