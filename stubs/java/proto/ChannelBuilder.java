package proto;

/** Stand-in for the generated builder of app.model.ChannelMessage (proto.ChannelBuilder); R8's marker parameters only tell constructors apart. */
public final class ChannelBuilder extends LiteBuilder {
    public ChannelBuilder(format.FormatTag marker, access.AccessFlag marker2) {
        super("app.model.ChannelMessage");
    }
}
