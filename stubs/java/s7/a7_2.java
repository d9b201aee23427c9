package s7;

/** Stand-in for a protobuf-lite message of this family (short name s7.a7_2; a message field type only in the tree). */
public final class a7_2 {
    private a7_2() {
    }
}
