package media;

/**
 * Stand-in for the library class R8 named media.MediaMarker, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class MediaMarker {
    private MediaMarker() {
    }
}
