package kd;

/**
 * Stand-in for the library class R8 named kd.b_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class b_2 {
    private b_2() {
    }
}
