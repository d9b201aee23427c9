package j1;

/**
 * Stand-in for the library class R8 named j1.a_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class a_2 {
    private a_2() {
    }
}
