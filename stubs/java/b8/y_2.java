package b8;

/**
 * Stand-in for the library class R8 named b8.y_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class y_2 {
    private y_2() {
    }
}
