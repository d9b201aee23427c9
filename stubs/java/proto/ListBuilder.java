package proto;

/** Stand-in for the generated builder of app.model.ListMessage (proto.ListBuilder); R8's marker parameters only tell constructors apart. */
public final class ListBuilder extends LiteBuilder {
    public ListBuilder(media.MediaMarker marker, access.AccessFlag marker2, access.AccessTag marker3) {
        super("app.model.ListMessage");
    }
}
