package proto;

/** Stand-in for the generated builder of app.model.FlagMessage (proto.FlagBuilder); R8's marker parameters only tell constructors apart. */
public final class FlagBuilder extends LiteBuilder {
    public FlagBuilder(format.FormatMarker marker, access.AccessMarker marker2) {
        super("app.model.FlagMessage");
    }
}
