package proto;

/** Stand-in for the generated builder of app.model.CounterMessage (proto.CounterBuilder); R8's marker parameters only tell constructors apart. */
public final class CounterBuilder extends LiteBuilder {
    public CounterBuilder(kit.KitMarker marker, access.AccessFlag marker2, access.AccessFlag marker3) {
        super("app.model.CounterMessage");
    }
}
