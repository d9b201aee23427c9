package a;

/**
 * Stand-in for the library class R8 named a.g_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class g_2 {
    private g_2() {
    }
}
