package s7;

/** Stand-in for a protobuf-lite message of this family (short name s7.cc_2; a message field type only in the tree). */
public final class cc_2 {
    private cc_2() {
    }
}
