package proto;

/** Stand-in for the generated builder of app.model.TextMessage (proto.TextBuilder); R8's marker parameters only tell constructors apart. */
public final class TextBuilder extends LiteBuilder {
    public TextBuilder(bridge.BridgeMarker marker, access.AccessFlag marker2) {
        super("app.model.TextMessage");
    }
}
