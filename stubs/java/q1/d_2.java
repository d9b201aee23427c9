package q1;

/**
 * Stand-in for the library class R8 named q1.d_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class d_2 {
    private d_2() {
    }
}
