package s7;

/** Stand-in for a protobuf-lite message of this family (short name s7.fa_2; a message class named in a schema only in the tree). */
public final class fa_2 {
    private fa_2() {
    }
}
