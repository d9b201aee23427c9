package app.vision;

/**
 * Stand-in for the library class R8 named app.vision.VisionMarker, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class VisionMarker {
    private VisionMarker() {
    }
}
