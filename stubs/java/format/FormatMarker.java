package format;

/**
 * Stand-in for the library class R8 named format.FormatMarker, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class FormatMarker {
    private FormatMarker() {
    }
}
