package proto;

/** Stand-in for the generated builder of app.model.TimestampMessage (proto.TimestampBuilder); R8's marker parameters only tell constructors apart. */
public final class TimestampBuilder extends LiteBuilder {
    public TimestampBuilder(androidx.lifecycle.i0_2 marker, access.AccessMarker marker2) {
        super("app.model.TimestampMessage");
    }
}
