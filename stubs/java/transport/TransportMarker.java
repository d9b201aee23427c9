package transport;

/**
 * Stand-in for the library class R8 named transport.TransportMarker, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class TransportMarker {
    private TransportMarker() {
    }
}
