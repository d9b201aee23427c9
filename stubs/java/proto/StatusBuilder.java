package proto;

/** Stand-in for the generated builder of app.model.StatusMessage (proto.StatusBuilder); R8's marker parameters only tell constructors apart. */
public final class StatusBuilder extends LiteBuilder {
    public StatusBuilder(loader.LoaderMarker marker, access.AccessMarker marker2) {
        super("app.model.StatusMessage");
    }
}
