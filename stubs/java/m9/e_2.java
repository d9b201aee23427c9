package m9;

/**
 * Stand-in for the library class R8 named m9.e_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class e_2 {
    private e_2() {
    }
}
