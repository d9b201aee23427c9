package a;

/**
 * Stand-in for the library class R8 named a.f_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class f_2 {
    private f_2() {
    }
}
