package loader;

/**
 * Stand-in for the library class R8 named loader.LoaderMarker, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class LoaderMarker {
    private LoaderMarker() {
    }
}
