package proto;

/** Stand-in for the generated builder of app.model.RequestMessage (proto.RequestBuilder); R8's marker parameters only tell constructors apart. */
public final class RequestBuilder extends LiteBuilder {
    public RequestBuilder(device.DeviceMarker marker, access.AccessFlag marker2, access.AccessFlag marker3) {
        super("app.model.RequestMessage");
    }
}
