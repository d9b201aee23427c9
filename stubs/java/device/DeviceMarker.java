package device;

/**
 * Stand-in for the library class R8 named device.DeviceMarker, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class DeviceMarker {
    private DeviceMarker() {
    }
}
