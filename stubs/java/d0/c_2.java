package d0;

/**
 * Stand-in for the library class R8 named d0.c_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class c_2 {
    private c_2() {
    }
}
