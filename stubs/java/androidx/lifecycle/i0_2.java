package androidx.lifecycle;

/**
 * Stand-in for the library class R8 named androidx.lifecycle.i0_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class i0_2 {
    private i0_2() {
    }
}
