package androidx.appcompat.widget;

/**
 * Stand-in for the library class R8 named androidx.appcompat.widget.o_2, which the tree names only as the type of null
 * marker arguments that tell protobuf-lite builder constructors apart (no member is used).
 */
public final class o_2 {
    private o_2() {
    }
}
