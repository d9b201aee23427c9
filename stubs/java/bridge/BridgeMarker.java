package bridge;

/**
 * Stand-in for the library class R8 named bridge.BridgeMarker, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class BridgeMarker {
    private BridgeMarker() {
    }
}
